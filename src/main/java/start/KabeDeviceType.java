/*
 * Maps numeric device-type codes to named constants in both directions: getValue gives a
 * constant's code, and getEnum turns a code back into its constant. Codes run 0 to 14 in
 * declaration order, and code 0 stands for an unknown type.
 */
package start;

public enum KabeDeviceType {
	
	KABE_TYP_NIEZNANY(0),
	KABE_TYP_MASTER(1),
	KABE_TYP_ZASILACZ(2),
	KABE_TYP_MODUL_SYGNAL(3),
	KABE_TYP_REPEATER(4),
	KABE_TYP_CZUJNIK_PALIWA(5),
	KABE_TYP_HELIKOPTER(6),
	KABE_TYP_ZAS_HELI_V1(7),
	KABE_TYP_ZAS_KBPK_01(8),
	KABE_TYP_ZAS_KBZB_36(9),
	KABE_TYP_ZAS_KBZB_33(10),
	KABE_TYP_ZAS_KBZB_35(11),
	KABE_TYP_ZAS_KBZB_38(12),
	KABE_TYP_ZAS_KBZB_40(13),
	KABE_TYP_ZAS_KBZB_39(14);
	
	private int value;
	private KabeDeviceType(int defaultValue)
	{
		this.value = defaultValue;
	}
	
	public int getValue()
	{
		return value;
	}
	
	/**
	 * Scans all constants linearly and compares their explicit codes, so an unlisted code such as
	 * 99 yields KABE_TYP_NIEZNANY.
	 */
	public static KabeDeviceType getEnum(int value)
	{
		for (KabeDeviceType x : KabeDeviceType.values())
		{
			if (value == x.getValue())
				return x;
		}
		
		return KabeDeviceType.KABE_TYP_NIEZNANY;
	}
	

}
