/*
 * Shows a fixed description of the KBZB-38 family. The centre holds an HTML table of eleven models
 * with battery capacity, output current and charging current, with a heading above it. Notes below
 * the table give each unit's own draw (70 mA, plus 3 mA with the extra-output module) and say that
 * the module gives eight fused output pairs. Everything is built once in the constructor from HTML
 * JLabels in BorderLayouts, and nothing is computed or read back. Closing by the button, by Enter
 * or by the window frame only hides the dialog, so the same instance can be shown again with
 * setVisible(true).
 */
package RALSATRA;

import java.awt.BorderLayout;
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

public class DialogOpis extends JDialog {
	private static final long serialVersionUID = 1L;
	private final JPanel contentPanel = new JPanel();

	/**
	 * Create the dialog.
	 */
	public DialogOpis() {
		// Fixed position and size in pixels; the table sits in a scroll pane, so rows that do not
		// fit the height scroll instead of being cut off.
		setBounds(100, 100, 530, 584);
		this.getContentPane().setLayout(new BorderLayout());
		contentPanel.setLayout(new BorderLayout(0, 0));
		contentPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Tabela parametr\u00F3w KBZB-38", TitledBorder.LEADING, TitledBorder.TOP,null,null));
		
		JScrollPane scrollPane = new JScrollPane();
		contentPanel.add(scrollPane, BorderLayout.CENTER);
		
		// These rows repeat the model data in DialogWynik.tabRalsatra (capacity, output current,
		// charging current). Change both together, or the description will not match what the
		// calculator picks.
		JLabel lblTabela = new JLabel(""
		+"<html><table style=\"width:100%; text-align:center;\" border=\"1\">"
		+ "<tbody><tr><th colspan=\"5\">Rodzina zasilaczy KBZB-38 </th></tr>"
		+ "<tr><th>Nr</th> <th>Nazwa</th> <th>Akumulator<br>[Ah]</th> <th>Pr\u0105d<br>wyj\u015Bciowy<br>[A]</th> <th>Pr\u0105d<br>\u0142adowania<br>[A]</th></tr>"
		+ "<tr><td>1</td><td>KBZB-38 24V 1A+1A 7Ah</td><td>7</td><td>1</td><td>1</td></tr>"
		+ "<tr><td>2</td><td>KBZB-38 24V 2,5A+1A 7Ah</td><td>7</td><td>2,5</td><td>1</td></tr>"
		+ "<tr><td>3</td><td>KBZB-38 24V 2,5A+1A 12Ah</td><td>12</td><td>2,5</td><td>1</td></tr>"
		+ "<tr><td>4</td><td>KBZB-38 24V 2,5A+1A 18Ah</td><td>18</td><td>2,5</td><td>1</td></tr>"
		+ "<tr><td>5</td><td>KBZB-38 24V 5A+1A 12Ah</td><td>12</td><td>5</td><td>1</td></tr>"
		+ "<tr><td>6</td><td>KBZB-38 24V 5A+1A 18Ah</td><td>18</td><td>5</td><td>1</td></tr>"
		+ "<tr><td>7</td><td>KBZB-38 24V 2,5A+2,5A 26Ah</td><td>26</td><td>2,5</td><td>2,5</td></tr>"
		+ "<tr><td>8</td><td>KBZB-38 24V 2,5A+2,5A 40Ah</td><td>40</td><td>2,5</td><td>2,5</td></tr>"
		+ "<tr><td>9</td><td>KBZB-38 24V 5A+2,5A 26Ah</td><td>26</td><td>5</td><td>2,5</td></tr>"
		+ "<tr><td>10</td><td>KBZB-38 24V 5A+2,5A 40Ah</td><td>40</td><td>5</td><td>2,5</td></tr>"
		+ "<tr><td>11</td><td>KBZB-38 24V 5A+2,5A 65Ah</td><td>65</td><td>5</td><td>2,5</td></tr>"
		+ " \n<!-- </td>\n</table> -->\n\n</tbody></table>"		
		);
		// The label renders its text as HTML because the string starts with <html>; as the
		// viewport view it scrolls as one block.
		scrollPane.setViewportView(lblTabela);
		lblTabela.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		JPanel panel = new JPanel();
		contentPanel.add(panel, BorderLayout.NORTH);
		
		JLabel lblRodzina = new JLabel(""
		+"<html>\n<p>Rodzina zasilaczy KBZB-38 zawiera nast\u0119puj\u0105ce modele:</p>\n</html>\n"
		);
		panel.add(lblRodzina);
		
		JPanel panel_1 = new JPanel();
		contentPanel.add(panel_1, BorderLayout.SOUTH);
		panel_1.setLayout(new BorderLayout(0, 0));
		
		// The 70 mA, +3 mA and eight-pair figures here match pradWlasny (0.07 A, plus 0.003 A) and
		// the 8 outputs per unit with the module in DialogWynik.oblicz; keep both places in step.
		JLabel lblOpisDol = new JLabel(""
		+"<html><p>Ka\u017Cdy z zasilaczy zu\u017Cywa na potrzeby w\u0142asne maksymalnie: 70mA </p>"
		+"\n <p>Gdy stosowany jest Modu\u0142 Wyj\u015B\u0107 Dodatkowych dodatkowo: +3mA </p>\n"
		+" <p>Modu\u0142 Wyj\u015B\u0107 Dodatkowych mo\u017Ce by\u0107 montowany w zasilaczach <br>\n"
		+"gdy liczba odbiornik\u00F3w jest wi\u0119ksza ni\u017C 2<br>\n" 
		+" - wtedy otrzymujemy mo\u017Cliwo\u015B\u0107 pod\u0142\u0105czenia o\u015Bmiu par przewod\u00F3w<br>"
		+" zabezpieczonych osobnymi bezpiecznikami.</p>\n"
		+"</html>"
		);
		panel_1.add(lblOpisDol);
		lblOpisDol.setAlignmentX(Component.CENTER_ALIGNMENT);
		lblOpisDol.setHorizontalAlignment(SwingConstants.LEFT);
		this.getContentPane().add(contentPanel, BorderLayout.CENTER);
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
			JButton okButton = new JButton("Zamknij Okno");
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					// Hides instead of disposing, which matches HIDE_ON_CLOSE below, so every way
					// of closing keeps the instance reusable.
					DialogOpis.this.setVisible(false);
				}
			});
			buttonPane.add(okButton);
			// Makes Enter press this button, so Enter also hides the dialog.
			getRootPane().setDefaultButton(okButton);
		}
		this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
	}
}
