/*
 * Read-only view of the four calculation inputs and the MWD flag.
 */
package gui;

public interface ParamsForWynik {

	double getCzasPodtrz();

	double getCzasAlarm();

	double getICzuwanie();

	boolean useMWD();

	double getIAlarm();
	
	
	
}
