/*
 * Opens a results window and at once works out, from the four inputs read through ParamsForWynik,
 * how many units of each model in tabZenridex would be needed. It then reports the model that
 * needs the fewest. For each model, the count is the larger of the count needed for battery
 * capacity and the count needed for output current. The smallest count wins, and on ties the
 * earliest table entry is kept. The result is written as HTML into the text pane, so the
 * constructor sets param and creates textArea before it calls oblicz. Closing disposes the window,
 * so each calculation gets a fresh dialog.
 */
package ZENRIDEX;

import gui.ParamsForWynik;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;

public class DialogWynik extends JDialog 
{

	private static final long serialVersionUID = 1L;
	private final JPanel contentPanel = new JPanel();
	private JTextPane textArea;
	/**
	 * Source of the four inputs. It is read only in oblicz, whose getter calls assume it is not
	 * null.
	 */
	ParamsForWynik param=null;
	/**
	 * Create the dialog.
	 */
	public DialogWynik(ParamsForWynik params)
	{
		setTitle("Wynik oblicze\u0144 dla KBZB-40");
		param=params;
		setBounds(100, 100, 655, 486);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane = new JScrollPane();
		contentPanel.add(scrollPane);
		
		textArea = new JTextPane();
		// The HTML content type makes the <br> tags in the result string render as line breaks.
		textArea.setContentType("text/html");
		scrollPane.setViewportView(textArea);
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton btnZamknij = new JButton("Zamknij");
				
				btnZamknij.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						onClose();
					}
				});
				
				btnZamknij.setActionCommand("OK");
				buttonPane.add(btnZamknij);
				getRootPane().setDefaultButton(btnZamknij);
			}
		}
		
		// DISPOSE_ON_CLOSE matches onClose, so both ways of closing release the dialog.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// The dialog is not modal, so setVisible returns at once and oblicz fills the text pane
		// afterwards. tabZenridex is already set because field initializers run before the
		// constructor body.
		setVisible(true);
		oblicz();
	}

	protected void onClose()
	{
		dispose();
	}
	



	
	
/**
 * One model row: a display name, the output current in amperes used in the current and power sums,
 * and the battery capacity in ampere-hours used in the capacity sums.
 */
class Kbzb40Info 
	{
		public String nazwa;
		public double pradWy;
		public double poj;
		
		Kbzb40Info (String naz, double iwy, double po)
		{
			nazwa=naz;
			pradWy=iwy;
			poj=po;
		}
	};
	

	/**
	 * Order matters. On equal counts oblicz keeps the earlier entry, and the rows run by rising
	 * current and then rising capacity, so smaller models win ties. Every row must keep its
	 * current above 0.05 × capacity, or the per-unit usable current in oblicz reaches zero or goes
	 * negative.
	 */
	Kbzb40Info tabZenridex[] ={			
			new Kbzb40Info("KBZB-40 1,2A 7Ah",1.2,7),
			new Kbzb40Info("KBZB-40 1,8A 7Ah",1.8,7),
			new Kbzb40Info("KBZB-40 1,8A 12Ah",1.8,12),
			new Kbzb40Info("KBZB-40 1,8A 18Ah",1.8,18),
			new Kbzb40Info("KBZB-40 2,7A 7Ah",2.7,7),
			new Kbzb40Info("KBZB-40 2,7A 12Ah",2.7,12),
			new Kbzb40Info("KBZB-40 2,7A 18Ah",2.7,18),
			new Kbzb40Info("KBZB-40 2,7A 26Ah",2.7,26),
			new Kbzb40Info("KBZB-40 3,7A 7Ah",3.7,7),
			new Kbzb40Info("KBZB-40 3,7A 12Ah",3.7,12),
			new Kbzb40Info("KBZB-40 3,7A 18Ah",3.7,18),
			new Kbzb40Info("KBZB-40 3,7A 26Ah",3.7,26),
			new Kbzb40Info("KBZB-40 3,7A 40Ah",3.7,40),
			new Kbzb40Info("KBZB-40 5,5A 7Ah",5.5,7),
			new Kbzb40Info("KBZB-40 5,5A 12Ah",5.5,12),
			new Kbzb40Info("KBZB-40 5,5A 18Ah",5.5,18),
			new Kbzb40Info("KBZB-40 5,5A 26Ah",5.5,26),
			new Kbzb40Info("KBZB-40 5,5A 40Ah",5.5,40),
			new Kbzb40Info("KBZB-40 5,5A 65Ah",5.5,65),
			new Kbzb40Info("KBZB-40 8,8A 18Ah",8.8,18),
			new Kbzb40Info("KBZB-40 8,8A 26Ah",8.8,26),
			new Kbzb40Info("KBZB-40 8,8A 40Ah",8.8,40),
			new Kbzb40Info("KBZB-40 8,8A 65Ah",8.8,65)
			
	};	

	/**
	 * Fills the text pane with an echo of the inputs followed by either the chosen model and its
	 * figures or a message that no model suffices. It is called once, from the constructor.
	 */
	protected void oblicz() 
	{
		String wyniki="<html> ";
		// Only 80% of nominal battery capacity is counted as usable. Capacities are multiplied by
		// this factor per unit, and required capacity is divided by it in the report.
		double wspAku=0.8;
		// Self-consumption current in amperes per unit: 30 mA for most models and 70 mA for models
		// whose current is at least 8.8 A.
		double pradWlasnyLo=0.03,
			   pradWlasnyHi=0.07;
		
		
		double czasPodtrzymania=param.getCzasPodtrz();
		double czasAlarmowania=param.getCzasAlarm();
		double pradCzuwania=param.getICzuwanie();
		double pradAlarmowania=param.getIAlarm();
		
		wyniki+="DaneWej\u015bciowe:";
		wyniki+="<br>Czas Podtrzymania: "+String.format("%1$.3f", czasPodtrzymania)+ " godzin";
		wyniki+="<br>Czas Alarmowania: "+String.format("%1$.3f", czasAlarmowania)+ " minut";
		wyniki+="<br>Pr\u0105d Czuwania: "+String.format("%1$.3f", pradCzuwania)+ " Amper";
		wyniki+="<br>Pr\u0105d Alarmowania: "+String.format("%1$.3f", pradAlarmowania)+ " Amper";
		wyniki+="<br>Wsp\u00F3\u0142czynnik sprawno\u015Bci dla akumulatora: "+String.format("%1$.2f",wspAku);
		
		// Converts the alarm time from minutes to hours so that both terms below are ampere-hours.
		// For example, 30 min becomes 0.5 h.
		czasAlarmowania/=60;
		// For example, 24 h at 0.5 A plus 0.5 h at 2 A gives 12 + 1 = 13 Ah of load capacity.
		double pojemnosc=czasPodtrzymania*pradCzuwania+
				czasAlarmowania*pradAlarmowania;
		// The larger of the two currents sets the output requirement, since standby and alarm
		// loads are not summed. With 0.5 A and 2 A this is 2 A, and mocMax becomes 48.
		double pradWyjsciaMax=pradCzuwania>pradAlarmowania? pradCzuwania : pradAlarmowania;
		double mocMax=pradWyjsciaMax*24;
	
		// Self-consumption runs for the whole standby-plus-alarm time. For example, 24.5 h × 0.03
		// A gives 0.735 Ah per unit.
		double pojNaWlasneLo =(czasPodtrzymania+czasAlarmowania)*pradWlasnyLo;
		double pojNaWlasneHi =(czasPodtrzymania+czasAlarmowania)*pradWlasnyHi;
		
		// mocMax is concatenated unformatted, so it prints with full double precision rather than
		// three decimals.
		wyniki+="<br>Moc wyj\u015Bciowa maksymalna: "+mocMax+" [W]";
		
		
		// One count per table entry, matched to tabZenridex by index.
		int ilosciKbzb[]=new int[tabZenridex.length];

		for (int i=0; i<tabZenridex.length; i++)
		{
			// Usable capacity per unit is nominal capacity times 0.8 minus that unit's self-use.
			// For the 1,2A 7Ah model this is 5.6 − 0.735 = 4.865 Ah.
			double  iloscAku=tabZenridex[i].poj*wspAku-(tabZenridex[i].pradWy >= 8.8 ? pojNaWlasneHi : pojNaWlasneLo);

			// Here 13 / 4.865 rounds up to 3 units for capacity. A battery that does not even cover
			// its own use is of no use at any count.
			int iloscA=iloscAku>0? (int) Math.ceil(pojemnosc/iloscAku) : Integer.MAX_VALUE;
			
			// Current left for the load after charging current is taken out. For 1,2A 7Ah this is
			// 1.2 − 7 × 0.05 = 0.85 A.
			double prad=tabZenridex[i].pradWy-tabZenridex[i].poj*0.05;// 0.05 jest to typowy prad ladowania
			
			// Units needed for current. For example, ceil(2 / 0.85) = ceil(2.35) = 3. A zero
			// output current needs 0 units here.
			int iloscZas=(int) Math.ceil(pradWyjsciaMax/prad);
			
			// A model must satisfy both needs, so its count is the larger one. For 1,2A 7Ah this
			// is max(3, 3) = 3. If all inputs are zero, both counts are 0 and the reported count
			// is 0.
			ilosciKbzb[i]=(iloscA > iloscZas)? iloscA : iloscZas;  
		}
		
		//Szukam zasilacza o najmniejszej ilo\u015Bci
		int kbzbIndex=0;
		// The strict < keeps the first minimum. With the example inputs, 1,8A 12Ah needs
		// max(ceil(13 / 8.865), ceil(2 / 1.2)) = 2 and beats 1,2A 7Ah.
		for (int i=0; i<tabZenridex.length; i++)
		{
			if (ilosciKbzb[i]<ilosciKbzb[kbzbIndex])
				kbzbIndex=i;
		}
		
		int iloscZasilaczy=ilosciKbzb[kbzbIndex];
		// MAX_VALUE can survive the minimum only when every model got it, that is, when no battery
		// covers even its own self-use.
		if (iloscZasilaczy==Integer.MAX_VALUE)
		{
			textArea.setText(wyniki+"<br>--------------------------<br>WYNIKI:  \u017baden zasilacz nie pokryje nawet w\u0142asnego poboru przez podany czas");
			return;
		}
		
		String zas=tabZenridex[kbzbIndex].nazwa;
		// The instantaneous figure uses nominal current. The continuous figure below subtracts
		// each unit's 0.05 × capacity charging current first.
		double pradChwilowy=tabZenridex[kbzbIndex].pradWy*iloscZasilaczy;
		double pradCiagly=(tabZenridex[kbzbIndex].pradWy-tabZenridex[kbzbIndex].poj*0.05)*iloscZasilaczy;
		// Self-use is divided by 0.8 so that it is stated as nominal battery capacity. For
		// example, 0.735 / 0.8 ≈ 0.919 Ah per unit.
		double pojNaWlasne=(tabZenridex[kbzbIndex].pradWy >= 8.8 ? pojNaWlasneHi : pojNaWlasneLo)/wspAku;
		double pojNaWlasneAll=iloscZasilaczy*pojNaWlasne;
		double pojObliczeniowa=pojemnosc/wspAku+pojNaWlasneAll;
		// Installed nominal capacity minus the computed minimum. For two 1,8A 12Ah units this is
		// 24 − (13 / 0.8 + 2 × 0.919) = 24 − 18.0875 ≈ 5.91 Ah.
		double rezerwaPojemnosci=tabZenridex[kbzbIndex].poj*ilosciKbzb[kbzbIndex]-pojObliczeniowa;
		
		wyniki+="<br>--------------------------<br>WYNIKI:  Zasilacz "+zas;
		wyniki+="<br>Ilo\u015B\u0107: "+ilosciKbzb[kbzbIndex]+" sztuk";
		
		// The advice to recheck each load group separately appears only when more than one unit is
		// needed.
		if (ilosciKbzb[kbzbIndex]>1)
		{
			wyniki+="<br> UWAGA!: Z oblicze\u0144 wysz\u0142o, \u017Ce wymagany jest wi\u0119cej ni\u017C jeden zasilacz!<br>Je\u015Bli obci\u0105\u017Ce\u0144 nie da si\u0119 r\u00F3wnomiernie roz\u0142o\u017Cy\u0107 na wszystkie zasilacze,<br>to prosz\u0119 o ponowne u\u017Cycie kalkulatora z ka\u017Cd\u0105 z grup obci\u0105\u017Ce\u0144 osobno, \u017Ceby si\u0119 upewni\u0107,<br>\u017Ce ka\u017Cdy pojedynczy zasilacz jest w stanie pracowa\u0107 zgodnie z za\u0142o\u017Ceniami i planowan\u0105 grup\u0105 obci\u0105\u017Ce\u0144.";
		}
		
		wyniki+="<br> Po uwzgl\u0119dnieniu pr\u0105du na potrzeby w\u0142asne zasilacza proponowane zasilanie zapewni:";
		wyniki+="<br> Maksymalny ci\u0105g\u0142y pr\u0105d wyj\u015Bciowy: "+String.format("%1$.3f", pradCiagly)+" [A]";
		wyniki+="<br> Maksymalny chwilowy pr\u0105d wyj\u015Bciowy: "+String.format("%1$.3f", pradChwilowy)+" [A]";
		wyniki+="<br> Pojemno\u015B\u0107 minimalna obliczona: "+String.format("%1$.3f", pojObliczeniowa)+" [Ah]";
		wyniki+="<br> w tym pojemno\u015B\u0107 na potrzeby w\u0142asne zasilaczy: "+String.format("%1$.3f", pojNaWlasneAll)+" [Ah]";
		wyniki+="<br> Rezerwa pojemno\u015Bci: "+String.format("%1$.3f", rezerwaPojemnosci)+" [Ah]";
		
		// Each unit is counted as providing two outputs, so the line count is twice the unit
		// count.
		int iloscWyjsc=ilosciKbzb[kbzbIndex]*2;
		wyniki+="<br> Ilo\u015B\u0107 niezale\u017Cnych wyj\u015B\u0107: "+iloscWyjsc+" [linii]";
		
		// setText replaces the whole pane with the built HTML, including the input echo.
		textArea.setText(wyniki);
		
	}

}
