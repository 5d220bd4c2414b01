package RALSATRA;

import javax.swing.JPanel;

import start.KabeDevice;

public class KBZB38Device extends KabeDevice {
	private static JPanel gui = new PanelGui();
	/**
	 * These are created once when the class loads and are shared by every KBZB38Device.
	 */
	private static DialogOpis dOpis = new DialogOpis();
	public JPanel getGui() {
		return gui;
	}
	public String getEnumDescr() {
		return "Zasilacz buforowy KBZB-38";
	}
	public void showDevOpis() {
		dOpis.setVisible(true);
	}	
}
