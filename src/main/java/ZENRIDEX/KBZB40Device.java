/*
 * Ties the KBZB-40 to the device framework, sharing one static input panel and one description
 * dialog across all instances.
 */
package ZENRIDEX;

import javax.swing.JPanel;

import start.KabeDevice;

public class KBZB40Device extends KabeDevice 
{
	
	private static JPanel gui=new PanelGui();
	private static DialogOpis dOpis = new DialogOpis();
	
	@Override
	public JPanel getGui() 
	{
		return gui;
	}
	
	@Override
	public String getEnumDescr() 
	{
		return "Zasilacz buforowy KBZB-40";
	}

	@Override
	public void showDevOpis() 
	{
		dOpis.setVisible(true);		
	}
}
