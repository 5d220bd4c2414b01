/*
 * Works out which KBZB-38 model, and how many units of it, can carry a standby load and an alarm
 * load for the requested times. The constructor builds an HTML text pane, shows the dialog and
 * then calls oblicz once. oblicz reads the four inputs and the module flag from the ParamsForWynik
 * passed in by the caller. It sizes every entry of tabRalsatra by battery capacity and by output
 * current, keeps the smallest unit count, and writes the inputs and the chosen model's figures
 * into the pane as one HTML string. Closing disposes the dialog, so each calculation gets a new
 * instance.
 */
package RALSATRA;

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

public class DialogWynik extends JDialog {
	private static final long serialVersionUID = 1L;
	private final JPanel contentPanel = new JPanel();
	private JTextPane textArea;
	/**
	 * Source of all inputs; it is set in the constructor before oblicz runs, and oblicz reads it
	 * without a null check.
	 */
	ParamsForWynik param = null;
	/**
	 * Create the dialog.
	 */
	public DialogWynik(ParamsForWynik params) {
		setTitle("Wynik oblicze\u0144 dla KBZB-38");
		param = params;
		setBounds(100, 100, 663, 500);
		this.getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		this.getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));
		{
			JScrollPane scrollPane = new JScrollPane();
			contentPanel.add(scrollPane);
			{
				textArea = new JTextPane();
				// HTML content type, so the <br> tags in the string built by oblicz render as line
				// breaks.
				textArea.setContentType("text/html");
				
				scrollPane.setViewportView(textArea);
			}
		}
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton btnZamknij = new JButton("Zamknij");
				btnZamknij.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
						onClose();
					}
				});
				btnZamknij.setActionCommand("OK");
				buttonPane.add(btnZamknij);
				getRootPane().setDefaultButton(btnZamknij);
			}
		}
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// A JDialog built with no owner or modality is modeless, so setVisible returns at once and
		// oblicz fills the pane just after the window appears.
		this.setVisible(true);
		oblicz();
	}

	protected void onClose() {
		this.dispose();
	}	
	/**
	 * Catalog data for one model: output current pradWy [A], charging current pradLad [A] and
	 * battery capacity poj [Ah].
	 */
	class Kbzb38Info {
		public String nazwa;
		public double pradWy;
		public double pradLad;
		public double poj;
		
		Kbzb38Info(String naz, double iwy, double ilad, double po){
			nazwa = naz;
			pradWy = iwy;
			pradLad = ilad;
			poj = po;
		}
	}
	/**
	 * The order matters: on equal unit counts, oblicz picks the earliest entry.
	 */
	Kbzb38Info[] tabRalsatra = {  new Kbzb38Info("KBZB-38 1A+1A 7Ah", 1.0, 1.0, 7.0),
	new Kbzb38Info("KBZB-38 2,5A+1A 7Ah", 2.5, 1.0, 7.0) , new Kbzb38Info("KBZB-38 2,5A+1A 12Ah", 2.5, 1.0, 12.0),
	new Kbzb38Info("KBZB-38 2,5A+1A 18Ah", 2.5, 1.0, 18.0) , new Kbzb38Info("KBZB-38 5A+1A 12Ah", 5.0, 1.0, 12.0),
	new Kbzb38Info("KBZB-38 5A+1A 18Ah", 5.0, 1.0, 18.0) , new Kbzb38Info("KBZB-38 2,5A+2,5A 26Ah", 2.5, 2.5, 26.0),
	new Kbzb38Info("KBZB-38 2,5A+2,5A 40Ah", 2.5, 2.5, 40.0) , new Kbzb38Info("KBZB-38 5A+2,5A 26Ah", 5.0, 2.5, 26.0),
	new Kbzb38Info("KBZB-38 5A+2,5A 40Ah", 5.0, 2.5, 40.0) , new Kbzb38Info("KBZB-38 5A+2,5A 65Ah", 5.0, 2.5, 65.0)  
	} ;
	
	protected void oblicz() {
		String wyniki = "<html> ";
		// Only 80% of nominal battery capacity counts as usable. This factor derates each battery
		// in the sizing loop and scales the required capacity back up to nominal in the report.
		double wspAku = 0.8;
		double pradWlasny = 0.07; // [A]
		double czasPodtrzymania = param.getCzasPodtrz();
		double czasAlarmowania = param.getCzasAlarm();
		double pradCzuwania = param.getICzuwanie();
		double pradAlarmowania = param.getIAlarm();
		if (param.useMWD()) {
			// With the module, each unit's own draw becomes 0.073 A.
			pradWlasny += 0.003; // [A]
		}
		// dane wejściowe
		wyniki += "DaneWejściowe:";
		wyniki += "<br>Czas Podtrzymania: " + String.format("%1$.3f", czasPodtrzymania) + " godzin";
		wyniki += "<br>Czas Alarmowania: " + String.format("%1$.3f", czasAlarmowania) + " minut";
		wyniki += "<br>Prąd Czuwania: " + String.format("%1$.3f", pradCzuwania) + " Amper";
		wyniki += "<br>Prąd Alarmowania: " + String.format("%1$.3f", pradAlarmowania) + " Amper";
		wyniki += "<br>Prąd własny 1 zasilacza: " + String.format("%1$.3f", pradWlasny) + " Amper";
		wyniki += "<br>Współczynnik sprawności dla akumulatora: " + String.format("%1$.2f", wspAku);

		// Converted only after the inputs are printed, so the report shows the minutes as entered;
		// moving this line up would print hours under a minutes label.
		czasAlarmowania /= 60; // alarmowanie z minut na godziny
		// ile wyniesie tylko pojemnosc dla podtrzymania (bez uwzględniania prądów własnych zasilaczy)
		double pojemnosc = czasPodtrzymania * pradCzuwania +
		czasAlarmowania * pradAlarmowania;
		// Output is sized for the larger of the two load currents, not their sum; mocMax uses 24
		// V, the voltage of every listed model.
		double pradWyjsciaMax =  pradCzuwania > pradAlarmowania ? pradCzuwania : pradAlarmowania;
		double mocMax = pradWyjsciaMax*24.0;
		// Capacity one unit uses on its own needs over the whole backup and alarm time. Because
		// every unit has this draw, it is subtracted from each battery rather than from the total.
		double pojNaWlasne = (czasPodtrzymania + czasAlarmowania)  * pradWlasny ;
		wyniki += "<br>Moc wyjściowa maksymalna: " + mocMax + " [W]";
		
		int[] ilosciKbzb = new int[tabRalsatra.length]; // ile potrzeba poszczególnych zasilaczy kbzb
		// Example: 24 h backup, 30 min alarm, 0.5 A standby, 1.0 A alarm, no module gives
		// pojemnosc = 12.5 Ah and pojNaWlasne = 24.5 × 0.07 = 1.715 Ah. For the 7 Ah models the
		// usable capacity is 5.6 − 1.715 = 3.885, which needs ceil(3.22) = 4 units. For the 18 Ah
		// models it is 12.685, which needs 1 unit.
		for (int i = 0; i < tabRalsatra.length; i++) {
			// Usable capacity of one unit after its own consumption. A battery that does not even cover
			// that is of no use at any count.
			double iloscAku =  tabRalsatra[i].poj * wspAku - pojNaWlasne;
			int iloscA = iloscAku > 0 ? (int) Math.ceil(pojemnosc / iloscAku) : Integer.MAX_VALUE;
			int iloscZas = (int) Math.ceil(pradWyjsciaMax / tabRalsatra[i].pradWy);
			// A unit count must meet both the capacity need and the current need, so the larger
			// count is kept. Zero load currents make both counts 0, and then the result is 0
			// units.
			ilosciKbzb[i] = iloscA <= iloscZas ? iloscZas : iloscA;
		}
		int kbzbIndex = 0; // szukaj minimum, żeby mieć optymalizację ilośc zasilaczy
		for (int i = 0; i < tabRalsatra.length; i++) {
			// In the example, index 3 (2,5A+1A 18Ah) and index 5 both need 1 unit, and index 3
			// wins.
			if (ilosciKbzb[i] < ilosciKbzb[kbzbIndex]) {
				kbzbIndex = i;
			}
		}
		int iloscZasilaczy = ilosciKbzb[kbzbIndex];
		// The sentinel only survives as the minimum when every entry's usable capacity is zero or
		// below, because the larger-of-two choice always keeps Integer.MAX_VALUE.
		if (iloscZasilaczy == Integer.MAX_VALUE) {
			textArea.setText(wyniki + "<br>--------------------------<br>WYNIKI:  Żaden zasilacz nie pokryje nawet własnego poboru przez podany czas");
			return;
		}
		String zas = tabRalsatra[kbzbIndex].nazwa;
		double prad = tabRalsatra[kbzbIndex].pradWy * iloscZasilaczy; // całkowity prąd wyjściowy
		// Own draw of all units, scaled to nominal capacity; in the example 1 × 1.715 / 0.8 =
		// 2.144 Ah.
		double pojNaWlasneAll = iloscZasilaczy * pojNaWlasne / wspAku;
		double pojObliczeniowa = pojemnosc / wspAku +  pojNaWlasneAll;

		// Example: 12.5 / 0.8 + 2.144 = 17.769 Ah required, against 18 × 1 installed, which leaves
		// 0.231 Ah. The chosen count satisfies n·(poj·0.8 − pojNaWlasne) ≥ pojemnosc, so apart
		// from rounding this reserve is not negative.
		double rezerwaPojemnosci = tabRalsatra[kbzbIndex].poj * iloscZasilaczy 
		- pojObliczeniowa; // nie uwzględniam, że akumulator nie całkowicie jest w stanie oddać całej pojemności, ale to rezerwa

		wyniki += "<br>--------------------------<br>WYNIKI:  Zasilacz " + zas;
		wyniki += "<br>Ilość: " + ilosciKbzb[kbzbIndex] + " sztuk";
		if (ilosciKbzb[kbzbIndex] > 1) {
			wyniki += "<br> UWAGA!: Z obliczeń wyszło, że wymagany jest więcej niż jeden zasilacz!<br>"
			+ "Jeśli obciążeń nie da się równomiernie rozłożyć na wszystkie zasilacze,<br>"
			+ "to proszę o ponowne użycie kalkulatora z każdą z grup obciążeń osobno, żeby się upewnić,<br>"
			+ "że każdy pojedynczy zasilacz jest w stanie pracować zgodnie z założeniami i planowaną grupą obciążeń.";
		}
		wyniki += "<br> Po uwzględnieniu prądu na potrzeby własne zasilacza proponowane zasilanie zapewni:";
		wyniki += "<br> Maksymalny ciągły prąd wyjściowy: " + String.format("%1$.3f", prad) + " [A]";
		wyniki += "<br> Pojemność obliczona: " +  String.format("%1$.3f", pojObliczeniowa) + " [Ah]";
		wyniki += "<br> w tym pojemność na potrzeby własne zasilaczy: " 
		+ String.format("%1$.3f", pojNaWlasneAll) + " [Ah]";
		wyniki += "<br> Rezerwa pojemności: " + String.format("%1$.3f", rezerwaPojemnosci) + " [Ah]";	
		// Each unit gives 2 independent outputs, or 8 with the module; in the example 1 unit gives
		// 2 lines.
		int iloscWyjsc = ilosciKbzb[kbzbIndex] * (param.useMWD() ? 8 : 2);
		wyniki += "<br> Ilość niezależnych wyjść: " + iloscWyjsc + " [linii]";	
		textArea.setText(wyniki);
	}
}
