/*
 * Collects the KBZB-38 sizing inputs and starts the calculation. The panel holds a PanelParams
 * form for times and currents, plus a checkbox for the extra-output module. It serves as the
 * ParamsForWynik source by passing the four getters on to the form and by reading the checkbox for
 * useMWD. The Oblicz button creates a new DialogWynik with this panel, and that dialog reads the
 * values once, at that moment, so later edits do not change a result already shown.
 */
package RALSATRA;

import gui.PanelParams;
import gui.ParamsForWynik;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelGui extends JPanel implements ParamsForWynik {
	private static final long serialVersionUID = 1L;
	private JCheckBox chckbxMWD;
	private PanelParams params;
	/**
	 * Create the panel.
	 */
	public PanelGui() {
		
		JPanel panel_1 = new JPanel();
		this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Pola edycji", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		this.setLayout(new BorderLayout(0, 0));
		
		JPanel panel = new JPanel();
		this.add(panel, BorderLayout.NORTH);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		
		JLabel lblWpiszParametry = new JLabel(""
		+"<html><p>Wpisz parametry w poni\u017Cszym formularzu dla automatycznego dobrania zasilaczy KBZB-38:</p>"
		+"\n</html>\n"
		);
		panel.add(lblWpiszParametry);
		
		JPanel panel_2 = new JPanel();
		this.add(panel_2, BorderLayout.CENTER);
		GridBagLayout gbl_panel_2 = new GridBagLayout();
		gbl_panel_2.columnWidths = new int[]{500, 0};
		gbl_panel_2.rowHeights = new int[]{117, 117, 0};
		gbl_panel_2.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		// All spare height goes to row 1, the checkbox panel, which is anchored NORTH, so the form
		// keeps its size and the checkbox stays just below it.
		gbl_panel_2.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		panel_2.setLayout(gbl_panel_2);
		
		params = new PanelParams();
		params.setAlignmentY(0.0f);
		// The cast requires PanelParams to already use a GridBagLayout, or a ClassCastException is
		// thrown here; the widths set the minimum widths of its two columns to 100 and 50 px.
		GridBagLayout gbl_params = (GridBagLayout) params.getLayout();
		gbl_params.columnWidths = new int[]{100,50,0};
		GridBagConstraints gbc_params = new GridBagConstraints();
		gbc_params.fill = GridBagConstraints.BOTH;
		gbc_params.insets = new Insets(0, 0, 5, 0);
		gbc_params.gridx = 0;
		gbc_params.gridy = 0;
		panel_2.add(params, gbc_params);
		
		JPanel panel_3 = new JPanel();
		GridBagConstraints gbc_panel_3 = new GridBagConstraints();
		gbc_panel_3.anchor = GridBagConstraints.NORTH;
		gbc_panel_3.fill = GridBagConstraints.HORIZONTAL;
		gbc_panel_3.gridx = 0;
		gbc_panel_3.gridy = 1;
		panel_2.add(panel_3, gbc_panel_3);
		GridBagLayout gbl_panel_3 = new GridBagLayout();
		gbl_panel_3.columnWidths = new int[]{500, 0};
		gbl_panel_3.rowHeights = new int[]{23, 0};
		gbl_panel_3.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_panel_3.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panel_3.setLayout(gbl_panel_3);
		
		chckbxMWD = new JCheckBox(""
		+ "<html>Zaznacz, jeśli chcesz wyposażyć zasilacze "
	 	+ " w Moduł Wyjść Dodatkowych\n</html>"
		);
		GridBagConstraints gbc_chckbxMWD = new GridBagConstraints();
		gbc_chckbxMWD.anchor = GridBagConstraints.NORTHEAST;
		gbc_chckbxMWD.gridx = 0;
		gbc_chckbxMWD.gridy = 0;
		panel_3.add(chckbxMWD, gbc_chckbxMWD);
		chckbxMWD.setAlignmentY(0.0f);
		chckbxMWD.setAlignmentX(Component.CENTER_ALIGNMENT);
		// The text comes before the box, and the NORTHEAST anchor keeps the checkbox at the top
		// right of its cell.
		chckbxMWD.setHorizontalTextPosition(SwingConstants.LEADING);
		
		// The button sits in the CENTER of this bottom strip, so it stretches across the full
		// width of the panel.
		this.add(panel_1, BorderLayout.SOUTH);
		panel_1.setLayout(new BorderLayout(0, 0));
		
		JButton btnOblicz = new JButton("Oblicz");
		panel_1.add(btnOblicz, BorderLayout.CENTER);
		
		btnOblicz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				onOblicz();
			}
		});
	}
	
	protected void onOblicz() {
		//create dialog, show data
		DialogWynik dialogWynik = new DialogWynik(this);
		dialogWynik.setVisible(true);
	}
	
	@Override
	public double getCzasPodtrz() {
		return params.getCzasPodtrz();
	}

	@Override
	public double getCzasAlarm() {
		return params.getCzasAlarm();
	}

	@Override
	public double getICzuwanie() {
		return params.getICzuwanie();
	}

	@Override
	public double getIAlarm() {
		return params.getIAlarm();
	}

	@Override
	public boolean useMWD() {
		// Read live on every call, so DialogWynik sees the checkbox state at the moment it
		// computes.
		return chckbxMWD.isSelected();
	}
}
