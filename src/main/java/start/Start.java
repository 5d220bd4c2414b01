/*
 * Program entry point: it schedules the WdwKalkulator singleton's frame to be shown on the Swing
 * event thread.
 */
package start;

import gui.WdwKalkulator;

import java.awt.EventQueue;

public class Start {

	public static void main(String[] args) {

		if (!startWindow())
		{
			return;
		}

	}

	private static boolean startWindow()	//Uruchamiamy GUI
	{


		Runnable winRun = new Runnable() {

				@Override
				public void run() {

					WdwKalkulator.getInstance().getFrame().setVisible(true);

				}

		};

		// Only queues the task, so this returns true before the frame appears.
		EventQueue.invokeLater(winRun);

		return true;
	}

}
