/*
 * Builds a titled form of four labelled number spinners, one per grid row, and serves their
 * current values through the ParamsForWynik getters. The constructor fixes each spinner's default,
 * range and step, and each getter reads its spinner afresh on every call, so results follow the
 * user's edits. The form has no control for the MWD option and reports false for it.
 */
package gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelParams extends JPanel implements ParamsForWynik {

	private static final long serialVersionUID = 1L;
	/**
	 * Every spinner model below is built from double arguments, so each spinner's value is a
	 * Double; the getters' casts depend on that.
	 */
	private JSpinner spinnerCzasPodtrz;
	private JSpinner spinnerCzasAlarm;
	private JSpinner spinnerICzuwanie;
	private JSpinner spinnerIAlarm;

	/**
	 * Create the panel.
	 */
	public PanelParams() {
		setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Parametry systemu", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(51, 51, 51)));
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Two real columns: labels at least 200 pixels wide and spinners at least 80. The weight
		// of 1.0 on column 0 gives all extra width to the label column, so the spinners keep their
		// size.
		gridBagLayout.columnWidths = new int[]{200, 80, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0, 0, 0};
		gridBagLayout.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		// Row weights are zero except the tiny one on the padding row after the last spinner, so
		// spare height goes to that empty row rather than spreading the four fields apart.
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
		JLabel lblNewLabel_3 = new JLabel("Wymagany czas podtrzymania [godz.]\n");
		GridBagConstraints gbc_lblNewLabel_3 = new GridBagConstraints();
		gbc_lblNewLabel_3.fill = GridBagConstraints.VERTICAL;
		gbc_lblNewLabel_3.anchor = GridBagConstraints.EAST;
		// A 5-pixel bottom and right inset separates the label from its spinner and from the next
		// row.
		gbc_lblNewLabel_3.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_3.gridx = 0;
		gbc_lblNewLabel_3.gridy = 0;
		add(lblNewLabel_3, gbc_lblNewLabel_3);
		
		spinnerCzasPodtrz = new JSpinner();
		spinnerCzasPodtrz.setFont(new Font("Dialog", Font.BOLD, 20));
		GridBagConstraints gbc_spinnerCzasPodtrz = new GridBagConstraints();
		gbc_spinnerCzasPodtrz.fill = GridBagConstraints.VERTICAL;
		gbc_spinnerCzasPodtrz.anchor = GridBagConstraints.WEST;
		gbc_spinnerCzasPodtrz.insets = new Insets(0, 0, 5, 0);
		gbc_spinnerCzasPodtrz.gridx = 1;
		gbc_spinnerCzasPodtrz.gridy = 0;
		add(spinnerCzasPodtrz, gbc_spinnerCzasPodtrz);
		// Default 72 hours, floor 0.1, ceiling 10000, step 0.1, so one up-arrow click from 72.0
		// gives 72.1.
		spinnerCzasPodtrz.setModel(new SpinnerNumberModel(72.0, 0.1, 10000.0, 0.1));
		// Preferred and minimum sizes are both 100 by 30, and GridBagLayout widens column 1 beyond
		// its listed 80 pixels to fit.
		spinnerCzasPodtrz.setPreferredSize(new Dimension(100, 30));
		spinnerCzasPodtrz.setMinimumSize(new Dimension(100, 30));
		spinnerCzasPodtrz.setName("");
		
		JLabel lblczasAlarmowaniaminut = new JLabel("Czas alarmowania [minut]\n");
		GridBagConstraints gbc_lblczasAlarmowaniaminut = new GridBagConstraints();
		gbc_lblczasAlarmowaniaminut.anchor = GridBagConstraints.EAST;
		gbc_lblczasAlarmowaniaminut.insets = new Insets(0, 0, 5, 5);
		gbc_lblczasAlarmowaniaminut.gridx = 0;
		gbc_lblczasAlarmowaniaminut.gridy = 1;
		add(lblczasAlarmowaniaminut, gbc_lblczasAlarmowaniaminut);
		
		spinnerCzasAlarm = new JSpinner();
		spinnerCzasAlarm.setFont(new Font("Dialog", Font.BOLD, 20));
		GridBagConstraints gbc_spinnerCzasAlarm = new GridBagConstraints();
		gbc_spinnerCzasAlarm.anchor = GridBagConstraints.WEST;
		gbc_spinnerCzasAlarm.insets = new Insets(0, 0, 5, 0);
		gbc_spinnerCzasAlarm.gridx = 1;
		gbc_spinnerCzasAlarm.gridy = 1;
		add(spinnerCzasAlarm, gbc_spinnerCzasAlarm);
		// Whole-minute steps: default 30, range 1 to 10000. The 1.0 literals keep the value a
		// Double; integer literals would give an Integer, and getCzasAlarm's cast would fail.
		spinnerCzasAlarm.setModel(new SpinnerNumberModel(30.0, 1.0, 10000.0, 1.0));
		spinnerCzasAlarm.setPreferredSize(new Dimension(100, 30));
		spinnerCzasAlarm.setMinimumSize(new Dimension(100, 30));
		spinnerCzasAlarm.setName("");
		
		
		JLabel lblprdWyjciowyW = new JLabel("Prąd wyjściowy w stanie czuwania [A]\n");
		GridBagConstraints gbc_lblprdWyjciowyW = new GridBagConstraints();
		gbc_lblprdWyjciowyW.anchor = GridBagConstraints.EAST;
		gbc_lblprdWyjciowyW.insets = new Insets(0, 0, 5, 5);
		gbc_lblprdWyjciowyW.gridx = 0;
		gbc_lblprdWyjciowyW.gridy = 2;
		add(lblprdWyjciowyW, gbc_lblprdWyjciowyW);
		
		spinnerICzuwanie = new JSpinner();
		spinnerICzuwanie.setFont(new Font("Dialog", Font.BOLD, 20));
		GridBagConstraints gbc_spinnerICzuwanie = new GridBagConstraints();
		gbc_spinnerICzuwanie.anchor = GridBagConstraints.WEST;
		gbc_spinnerICzuwanie.insets = new Insets(0, 0, 5, 0);
		gbc_spinnerICzuwanie.gridx = 1;
		gbc_spinnerICzuwanie.gridy = 2;
		add(spinnerICzuwanie, gbc_spinnerICzuwanie);
		// Standby current defaults to 0.2 A in 0.01 steps; the 0.01 floor means the value can
		// never reach zero.
		spinnerICzuwanie.setModel(new SpinnerNumberModel(0.2, 0.01, 10000.0, 0.01));
		spinnerICzuwanie.setPreferredSize(new Dimension(100, 30));
		spinnerICzuwanie.setMinimumSize(new Dimension(100, 30));
		spinnerICzuwanie.setName("");
		
		JLabel lblprdWyjciowyW_1 = new JLabel("Prąd wyjściowy w stanie alarmowania [A]\n");
		GridBagConstraints gbc_lblprdWyjciowyW_1 = new GridBagConstraints();
		gbc_lblprdWyjciowyW_1.anchor = GridBagConstraints.EAST;
		// The bottom inset is 0 on the last row, since no row follows it.
		gbc_lblprdWyjciowyW_1.insets = new Insets(0, 0, 0, 5);
		gbc_lblprdWyjciowyW_1.gridx = 0;
		gbc_lblprdWyjciowyW_1.gridy = 3;
		add(lblprdWyjciowyW_1, gbc_lblprdWyjciowyW_1);
		
		spinnerIAlarm = new JSpinner();
		spinnerIAlarm.setFont(new Font("Dialog", Font.BOLD, 20));
		GridBagConstraints gbc_spinnerIAlarm = new GridBagConstraints();
		gbc_spinnerIAlarm.anchor = GridBagConstraints.WEST;
		gbc_spinnerIAlarm.gridx = 1;
		gbc_spinnerIAlarm.gridy = 3;
		add(spinnerIAlarm, gbc_spinnerIAlarm);
		// Alarm current uses the same range and step as standby current, defaulting to 1.5. The
		// model does not enforce that it is at least the standby value.
		spinnerIAlarm.setModel(new SpinnerNumberModel(1.5, 0.01, 10000.0, 0.01));
		spinnerIAlarm.setPreferredSize(new Dimension(100, 30));
		spinnerIAlarm.setMinimumSize(new Dimension(100, 30));
		spinnerIAlarm.setName("");
		

	}

	@Override
	public double getCzasPodtrz() {
		// Returns the spinner model's current value, unboxed. Text still being typed counts only
		// once the spinner's editor has committed it.
		return (double) spinnerCzasPodtrz.getValue();
	}
	@Override
	public double getCzasAlarm() {
		return (double) spinnerCzasAlarm.getValue();
	}
	@Override
	public double getICzuwanie() {
		return (double) spinnerICzuwanie.getValue();
	}
	@Override
	public double getIAlarm() {
		return (double) spinnerIAlarm.getValue();
	}
	
	@Override
	public boolean useMWD() {
		// Always false here.
		return false;
	}
	
}
