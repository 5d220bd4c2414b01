/*
 * An input panel that gathers the four calculation parameters in a PanelParams form and passes
 * them to DialogWynik through the ParamsForWynik getters. Each getter reads the form at the moment
 * it is called. Pressing the button builds a new result dialog with this panel as its source, so
 * the values used are those in the form at that moment.
 */
package ZENRIDEX;

import gui.PanelParams;
import gui.ParamsForWynik;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelGui extends JPanel implements ParamsForWynik {
	
	private static final long serialVersionUID = 1L;
	
	private PanelParams params;

	/**
	 * Create the panel.
	 */
	public PanelGui() 
	{
		// panel_1 is created here but filled and placed in the south region only after the form
		// has been added.
		JPanel panel_1 = new JPanel();
		setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Pola edycji", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		setLayout(new BorderLayout(0, 0));
		
		JPanel panel = new JPanel();
		add(panel, BorderLayout.NORTH);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		
		JLabel lblWpiszParametry = new JLabel("<html>Wpisz parametry w poni\u017Cszym formularzu dla automatycznego dobrania zasilaczy KBZB-40:\n</html>");
		
		panel.add(lblWpiszParametry);
		
		JPanel panel_2 = new JPanel();
		add(panel_2, BorderLayout.CENTER);
		panel_2.setLayout(new BoxLayout(panel_2, BoxLayout.X_AXIS));
		
		params=new PanelParams();
		// The cast requires PanelParams to use a GridBagLayout. Setting columnWidths gives its
		// first two columns minimum widths of 100 and 70 pixels.
		GridBagLayout gbl_params = (GridBagLayout) params.getLayout();
		gbl_params.columnWidths = new int[]{100, 70, 0};
		panel_2.add(params);
		
		add(panel_1, BorderLayout.SOUTH);
		panel_1.setLayout(new BorderLayout(0, 0));
		
		JButton btnOblicz = new JButton("Oblicz");
		
		panel_1.add(btnOblicz, BorderLayout.CENTER);
		btnOblicz.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				onOblicz();
			}
		});

	}
	
	protected void onOblicz() 
	{
		// The panel passes itself as the parameter source. The dialog's constructor reads the
		// inputs and shows the result before returning.
		DialogWynik dialogWynik=new DialogWynik(this);
		dialogWynik.setVisible(true);		
	}

	@Override
	public double getCzasPodtrz() 
	{
		return params.getCzasPodtrz();
	}

	@Override
	public double getCzasAlarm() 
	{
		return params.getCzasAlarm();
	}

	@Override
	public double getICzuwanie()
	{
		return params.getICzuwanie();
	}

	@Override
	public double getIAlarm() 
	{
		return params.getIAlarm();
	}

	@Override
	public boolean useMWD() 
	{
		// DialogWynik.oblicz never calls this getter, so the result does not depend on it.
		return false;//zawsze false
	}
	


}
