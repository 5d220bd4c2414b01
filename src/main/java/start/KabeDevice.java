/*
 * Base type for devices, keeping one shared static array holding a KBZB40Device and a
 * KBZB38Device, and requiring each subclass to supply a panel, a description display and a
 * description text.
 */
package start;

import RALSATRA.KBZB38Device;

import ZENRIDEX.KBZB40Device;

import javax.swing.JPanel;

public abstract class KabeDevice {
	
	private static KabeDevice[] ppozDevs = {new KBZB40Device(), new KBZB38Device()};
	
	/**
	 * Returns the shared array itself, not a copy, so every caller sees the same instances.
	 */
	public static KabeDevice[] getDevs()
	{
		return ppozDevs;
	}
	
	public abstract void showDevOpis();
	
	public abstract JPanel getGui();
	
	public abstract String getEnumDescr();
	
	/**
	 * String conversion uses the subclass's description.
	 */
	@Override
	public String toString() {
		return getEnumDescr();
	}

}
