/*
 * Builds a fixed, read-only information window. An HTML label in a scroll pane shows the model
 * grid, with a heading label above it and a note on self-consumption and charging current below
 * it. Everything is built once in the constructor and never changes. Both the close button and the
 * window frame only hide the dialog, so one instance can be shown again and again; KBZB40Device
 * keeps such an instance in a static field.
 */
package ZENRIDEX;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Static description window listing the KBZB-40 models. The table rows must list the same name,
 * current and capacity combinations as tabZenridex in DialogWynik, because the calculation picks
 * only from that array.
 */
public class DialogOpis extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the titled table, the heading and the note, and fills the centre of the content pane.
	 * The button row takes the content pane's south edge, outside this panel's border.
	 */
	private final JPanel contentPanel = new JPanel();

	/**
	 * Create the dialog.
	 */
	public DialogOpis() {
		// These are fixed pixel bounds. pack is never called, so the window always opens at this
		// size and position.
		setBounds(100, 100, 1060, 530);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setLayout(new BorderLayout(0, 0));
		// The etched, titled border frames the heading, table and note together, but not the close
		// button below them.
		contentPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Tabela parametr\u00F3w KBZB-40", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(51, 51, 51)));
		
		// The scroll pane lets a window smaller than the table still reach every row and column.
		JScrollPane scrollPane = new JScrollPane();
		contentPanel.add(scrollPane, BorderLayout.CENTER);
		
		// Rows give nominal power and current, and columns give battery capacity in Ah. Cells
		// holding &nbsp; mark combinations that are not offered.
		JLabel lblTabela = new JLabel("<html>\n<div>\n<table style=\"width: 100%; text-align: center;\" border=\"1\">\n<tbody>\n<tr>\n<th colspan=\"8\">Rodzina zasilaczy KBZB-40</th>\n</tr>\n<tr>\n<th colspan=\"2\">&nbsp;</th>\n<th colspan=\"6\">Akumulator</th>\n</tr>\n<tr>\n<th>\n<p><strong>Moc</strong></p>\n<p><strong>znamionowa</strong></p>\n<p><strong>[W]</strong></p>\n</th>\n<th>\n<p><strong>Pr\u0105d</strong></p>\n<p><strong>znamionowy</strong></p>\n<p><strong>[A]</strong></p>\n</th>\n<th><strong>7</strong></th>\n<th><strong>12</strong></th>\n<th><strong>18</strong></th>\n<th><strong>26</strong></th>\n<th><strong>40</strong></th>\n<th><strong>65</strong></th>\n</tr>\n<tr>\n<td><strong>35</strong></td>\n<td><strong>1,2</strong></td>\n<td>KBZB-40 1,2A 7Ah</td>\n<td>&nbsp;</td>\n<td>&nbsp;</td>\n<td>&nbsp;</td>\n<td>&nbsp;</td>\n<td>&nbsp;</td>\n</tr>\n<tr>\n<td><strong>50</strong></td>\n<td><strong>1,8</strong></td>\n<td>KBZB-40 1,8A 7Ah</td>\n<td>KBZB-40 1,8A 12Ah</td>\n<td>KBZB-40 1,8A 18Ah</td>\n<td>&nbsp;</td>\n<td>&nbsp;</td>\n<td>&nbsp;</td>\n</tr>\n<tr>\n<td><strong>75</strong></td>\n<td><strong>2,7</strong></td>\n<td>KBZB-40 2,7A 7Ah</td>\n<td>KBZB-40 2,7A 12Ah</td>\n<td>KBZB-40 2,7A 18Ah</td>\n<td>KBZB-40 2,7A 26Ah</td>\n<td>&nbsp;</td>\n<td>&nbsp;</td>\n</tr>\n<tr>\n<td><strong>100</strong></td>\n<td><strong>3,7</strong></td>\n<td>KBZB-40 3,7A 7Ah</td>\n<td>KBZB-40 3,7A 12Ah</td>\n<td>KBZB-40 3,7A 18Ah</td>\n<td>KBZB-40 3,7A 26Ah</td>\n<td>KBZB-40 3,7A 40Ah</td>\n<td>&nbsp;</td>\n</tr>\n<tr>\n<td><strong>150</strong></td>\n<td><strong>5,5</strong></td>\n<td>KBZB-40 5,5A 7Ah</td>\n<td>KBZB-40 5,5A 12Ah</td>\n<td>KBZB-40 5,5A 18Ah</td>\n<td>KBZB-40 5,5A 26Ah</td>\n<td>KBZB-40 5,5A 40Ah</td>\n<td>KBZB-40 5,5A 65Ah</td>\n</tr>\n<tr>\n<td><strong>240</strong></td>\n<td><strong>8,8</strong></td>\n<td>&nbsp;</td>\n<td>&nbsp;</td>\n<td>KBZB-40 8,8A 18Ah</td>\n<td>KBZB-40 8,8A 26Ah</td>\n<td>KBZB-40 8,8A 40Ah</td>\n<td>KBZB-40 8,8A 65Ah</td>\n</tr>\n<!-- </td>\n</table> --></tbody>\n</table>\n</div>");
		// The label itself is the viewport view, so the whole HTML table scrolls as one component.
		scrollPane.setViewportView(lblTabela);
		lblTabela.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		// This panel keeps JPanel's default FlowLayout, which centres the single heading label
		// across the top.
		JPanel panel = new JPanel();
		contentPanel.add(panel, BorderLayout.NORTH);
		
		JLabel lblRodzina = new JLabel("<html>\n<p>Rodzina zasilaczy KBZB-40 zawiera nast\u0119puj\u0105ce modele:</p>\n</html>\n");
		panel.add(lblRodzina);
		
		JPanel panel_1 = new JPanel();
		// With BorderLayout, the note label added below without a constraint goes to CENTER and
		// takes the full width of the south strip.
		contentPanel.add(panel_1, BorderLayout.SOUTH);
		panel_1.setLayout(new BorderLayout(0, 0));
		
		// The 70 mA and 30 mA figures and the 0.05C charging current must agree with pradWlasnyHi,
		// pradWlasnyLo and the 0.05 capacity factor in DialogWynik.oblicz. Otherwise the note and
		// the calculation will describe different models.
		JLabel lblOpisDol = new JLabel("<html><p>Zasilacze KBZB-40 o pr\u0105dzie znamionowym 8.8A zu\u017cywaj\u0105 na potrzeby w\u0142asne maksymalnie: 70mA, wszystkie inne zasilacze KBZB-40 zu\u017cywaj\u0105 na potrzeby w\u0142asne maksymalnie: 30mA </p>\nW trakcie \u0142adowania akumulatora maksymalny pr\u0105d wyj\u015Bciowy nale\u017Cy pomniejszy\u0107 o pr\u0105d \u0142adowania r\u00F3wny ok. 0.05C \n</html>");
		panel_1.add(lblOpisDol);
		lblOpisDol.setAlignmentX(Component.CENTER_ALIGNMENT);
		// Left alignment keeps the two lines of the note flush with the table edge instead of
		// centred.
		lblOpisDol.setHorizontalAlignment(SwingConstants.LEFT);
		
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("Zamknij Okno");
				
				okButton.addActionListener(new ActionListener() 
				{
					@Override
					public void actionPerformed(ActionEvent arg0) 
					{
						// The button hides the dialog instead of disposing it, so the same
						// instance and its components stay ready for the next showDevOpis call.
						setVisible(false);
					}
				});
				
				buttonPane.add(okButton);
				// As the default button, it closes the window when Enter is pressed.
				getRootPane().setDefaultButton(okButton);
			}
			
		}
		
		
		// HIDE_ON_CLOSE makes the frame's close box behave like the button, keeping the reused
		// instance alive.
		this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		
	}

}
