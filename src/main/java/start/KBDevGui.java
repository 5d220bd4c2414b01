/*
 * Declares a single no-argument method, getData, with no result, for device GUIs to implement.
 */
package start;

public interface KBDevGui {
	
	void getData();

}
