/*
 * Builds and holds the program's single main window. The window has a header with a device choice
 * list, a center area that shows the selected device's own panel, and a close button at the
 * bottom. Picking a device in the list calls onDeviceChange, which swaps the center content, and
 * the description button asks the selected device to show its description. getInstance creates the
 * window on its first call and returns the same one afterwards. The frame is never made visible
 * here, so it stays hidden until shown through getFrame.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import start.KabeDevice;

public class WdwKalkulator {

	/**
	 * Set lazily by getInstance. Because the constructor is private, this is the only instance.
	 */
	private static WdwKalkulator instance;
	private JFrame frmKbzbKalkulator;
	/**
	 * Its contents are replaced on every device change. Its BorderLayout lets a device panel fill
	 * the whole area.
	 */
	private JPanel panelCenter;
	/**
	 * Holds the items from KabeDevice.getDevs, and its selection decides what panelCenter shows.
	 */
	private JComboBox<KabeDevice> comboBox;
	private JPanel panelDol;

	/**
	 * Create the application.
	 */
	private WdwKalkulator() {
		initialize();
	}

	/**
	 * The first call builds the whole frame through the constructor; later calls return that same
	 * object unchanged.
	 */
	public static WdwKalkulator getInstance() {
		if (instance == null) {
			instance = new WdwKalkulator();
		}
		return instance;
	}

	public JFrame getFrame() {
		return frmKbzbKalkulator;
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmKbzbKalkulator = new JFrame();
		frmKbzbKalkulator.setTitle("KBZB Kalkulator");
		frmKbzbKalkulator.setBounds(100, 100, 613, 487);
		// Closing the window ends the JVM, just as the close button does.
		frmKbzbKalkulator.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JPanel panelGora = new JPanel();
		frmKbzbKalkulator.getContentPane().add(panelGora, BorderLayout.NORTH);
		GridBagLayout gbl_panelGora = new GridBagLayout();
		// One column with weight 1 stretches the header rows to the full width. Rows hold the
		// title, the description text and the device selection panel.
		gbl_panelGora.columnWidths = new int[]{491, 0};
		gbl_panelGora.rowHeights = new int[]{36, 0, 0, 0};
		gbl_panelGora.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_panelGora.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
		panelGora.setLayout(gbl_panelGora);

		JLabel lblKalkulator = new JLabel("<html> <div class=\"bold_center\"><p>Kalkulator doboru certyfikowanych zasilaczy buforowych do automatyki p.pożarowej</p>\n" +
				"    </div>");
		GridBagConstraints gbc_lblKalkulator = new GridBagConstraints();
		gbc_lblKalkulator.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblKalkulator.insets = new Insets(0, 0, 5, 0);
		gbc_lblKalkulator.gridx = 0;
		gbc_lblKalkulator.gridy = 0;
		panelGora.add(lblKalkulator, gbc_lblKalkulator);
		lblKalkulator.setBackground(Color.LIGHT_GRAY);
		lblKalkulator.setHorizontalAlignment(SwingConstants.CENTER);
		lblKalkulator.setFont(new Font("Dialog", Font.BOLD, 15));
		lblKalkulator.setAlignmentX(Component.CENTER_ALIGNMENT);

		JLabel lblNewLabel = new JLabel("<html>\n<br>\n<p>\nKalkulator pomaga dobrać właściwy zasilacz serii KBZB-38 do stosowanego obciążenia oraz do wymaganego czasu podtrzymania napięcia.</p>\n<br>\n");
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 0);
		gbc_lblNewLabel.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblNewLabel.gridx = 0;
		gbc_lblNewLabel.gridy = 1;
		panelGora.add(lblNewLabel, gbc_lblNewLabel);
		lblNewLabel.setAlignmentX(Component.CENTER_ALIGNMENT);

		JPanel panel_1 = new JPanel();
		GridBagConstraints gbc_panel_1 = new GridBagConstraints();
		gbc_panel_1.fill = GridBagConstraints.HORIZONTAL;
		gbc_panel_1.gridx = 0;
		gbc_panel_1.gridy = 2;
		panelGora.add(panel_1, gbc_panel_1);
		panel_1.setBorder(new TitledBorder(null, "Wybór zasilacza", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagLayout gbl_panel_1 = new GridBagLayout();
		gbl_panel_1.columnWidths = new int[]{0, 0, 32, 0};
		gbl_panel_1.rowHeights = new int[]{24, 0};
		// In the selection row the label keeps its natural width, while the combo box and the
		// button share the extra width equally.
		gbl_panel_1.columnWeights = new double[]{0.0, 1.0, 1.0, Double.MIN_VALUE};
		gbl_panel_1.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panel_1.setLayout(gbl_panel_1);

		JLabel lblWybierzModel = new JLabel("Wybierz model:");
		GridBagConstraints gbc_lblWybierzModel = new GridBagConstraints();
		gbc_lblWybierzModel.insets = new Insets(0, 0, 0, 5);
		gbc_lblWybierzModel.gridx = 0;
		gbc_lblWybierzModel.gridy = 0;
		panel_1.add(lblWybierzModel, gbc_lblWybierzModel);

		comboBox = new JComboBox<KabeDevice>();
		// Runs on each selection in the list, so the center area always shows the chosen device.
		comboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onDeviceChange();
			}
		});
		comboBox.setEditable(false);
		// A DefaultComboBoxModel built from a non-empty collection starts with its first item
		// selected. An empty one leaves the selection null, which both handlers treat as "do
		// nothing".
		comboBox.setModel(new DefaultComboBoxModel<>(KabeDevice.getDevs()));
		GridBagConstraints gbc_comboBox = new GridBagConstraints();
		gbc_comboBox.insets = new Insets(0, 0, 0, 5);
		gbc_comboBox.fill = GridBagConstraints.HORIZONTAL;
		gbc_comboBox.gridx = 1;
		gbc_comboBox.gridy = 0;
		panel_1.add(comboBox, gbc_comboBox);

		JButton btnSprawdOpis = new JButton("Sprawdź opis");
		btnSprawdOpis.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				onSprawdzOpis();
			}
		});
		GridBagConstraints gbc_btnSprawdOpis = new GridBagConstraints();
		gbc_btnSprawdOpis.fill = GridBagConstraints.HORIZONTAL;
		gbc_btnSprawdOpis.gridx = 2;
		gbc_btnSprawdOpis.gridy = 0;
		panel_1.add(btnSprawdOpis, gbc_btnSprawdOpis);

		panelCenter = new JPanel();
		frmKbzbKalkulator.getContentPane().add(panelCenter, BorderLayout.CENTER);
		// Lets the center area shrink to as little as 220 by 50 before the device panel is
		// clipped.
		panelCenter.setMinimumSize(new Dimension(220, 50));
		panelCenter.setBorder(new EtchedBorder(EtchedBorder.RAISED, null, null));
		panelCenter.setLayout(new BorderLayout(0, 0));

		panelDol = new JPanel();
		frmKbzbKalkulator.getContentPane().add(panelDol, BorderLayout.SOUTH);
		GridBagLayout gbl_panelDol = new GridBagLayout();
		gbl_panelDol.columnWidths = new int[]{154, 0};
		gbl_panelDol.rowHeights = new int[]{25, 0};
		gbl_panelDol.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_panelDol.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panelDol.setLayout(gbl_panelDol);

		JButton btnZamknijProgram = new JButton("Zamknij Program");
		btnZamknijProgram.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onZamknijProgram();
			}
		});
		GridBagConstraints gbc_btnZamknijProgram = new GridBagConstraints();
		// The column stretches to full width, so the NORTHEAST anchor pins the button to the right
		// edge.
		gbc_btnZamknijProgram.anchor = GridBagConstraints.NORTHEAST;
		gbc_btnZamknijProgram.gridx = 0;
		gbc_btnZamknijProgram.gridy = 0;
		panelDol.add(btnZamknijProgram, gbc_btnZamknijProgram);

		// Called last because it needs both comboBox and panelCenter to exist. It fills the center
		// with whichever device is selected at start.
		onDeviceChange();

	}

	protected void onZamknijProgram() {
		// Ends the JVM at once with status 0, without asking for confirmation.
		System.exit(0);
	}

	protected void onDeviceChange() {
		KabeDevice dev = (KabeDevice) comboBox.getSelectedItem();
		// Clearing comes before the null check, so an empty selection leaves a blank center rather
		// than the previous device's panel.
		panelCenter.removeAll();
		if (dev == null) {
			return;
		}
		panelCenter.add(dev.getGui(), BorderLayout.CENTER);

		// After the children change, revalidate lays the panel out again and repaint redraws it.
		// Without them the old content could stay on screen until the next resize.
		panelCenter.repaint();
		panelCenter.revalidate();
	}

	protected void onSprawdzOpis() {
		KabeDevice dev = (KabeDevice) comboBox.getSelectedItem();
		// Does nothing without a selection; otherwise the device itself decides how to present its
		// description.
		if (dev == null) {
			return;
		}
		dev.showDevOpis();
	}

}
