package start;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static start.KalkulatorTest.lista;
import static start.KalkulatorTest.naEdt;
import static start.KalkulatorTest.oblicz;
import static start.KalkulatorTest.wpisz;
import static start.KalkulatorTest.zawiera;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules of DialogWynik.oblicz for both devices, and the form's refusal of bad input. Every
 * figure is worked out by hand from the formulas; times are h and min, currents A.
 */
public class ObliczeniaTest {

	@BeforeClass
	public static void uruchom() throws Exception {
		KalkulatorTest.uruchom();
	}

	@Test
	public void kbzb40PradDecydujePoOdjeciu005CIRemisWygrywaPierwszy() throws Exception {
		// 4 h x 0.5 A + 0.2 h x 8 A = 3.6 Ah. Usable current is rated less 0.05 C: no model gives
		// 8 A (8,8A 18Ah gives 7.9 A), 5,5A 7Ah gives 5.15 A, so 2 units, the first of the models
		// needing 2. Own use 4.2 h x 30 mA = 0.126 Ah, x2 / 0.8 = 0.315 Ah; 3.6 / 0.8 + 0.315 =
		// 4.815 Ah; reserve 14 - 4.815 = 9.185 Ah.
		String wynik = oblicz(0, false, "4", "12", "0.5", "8");
		zawiera(wynik, "Zasilacz KBZB-40 5,5A 7Ah", "Ilość: 2 sztuk", "UWAGA", "ciągły prąd wyjściowy: 10.300 [A]",
				"chwilowy prąd wyjściowy: 11.000 [A]", "obliczona: 4.815 [Ah]", "zasilaczy: 0.315 [Ah]",
				"Rezerwa pojemności: 9.185 [Ah]", "wyjść: 4 [linii]");
	}

	@Test
	public void kbzb40Model88APobiera70mA() throws Exception {
		// 15 h x 0.5 A + 1 h x 6 A = 13.5 Ah; only 8,8A models give 6 A with one unit. Own use
		// 16 h x 70 mA = 1.12 Ah: 8,8A 18Ah holds 14.4 - 1.12 = 13.28 Ah (2 units; at 30 mA it would
		// be 1), 8,8A 26Ah holds 19.68 Ah (1 unit). 1.12 / 0.8 = 1.4 Ah; 16.875 + 1.4 = 18.275 Ah;
		// reserve 26 - 18.275 = 7.725 Ah.
		String wynik = oblicz(0, false, "15", "60", "0.5", "6");
		zawiera(wynik, "Zasilacz KBZB-40 8,8A 26Ah", "Ilość: 1 sztuk", "ciągły prąd wyjściowy: 7.500 [A]",
				"obliczona: 18.275 [Ah]", "zasilaczy: 1.400 [Ah]", "Rezerwa pojemności: 7.725 [Ah]");
		assertThat(wynik, not(containsString("UWAGA")));
	}

	@Test
	public void kbzb38PojemnoscDecyduje() throws Exception {
		// 72 h x 1 A + 1 h x 2 A = 74 Ah; own use 73 h x 70 mA = 5.11 Ah. 5A+2,5A 65Ah holds
		// 52 - 5.11 = 46.89 Ah, 2 units; the 40 Ah models need 3. 2 x 5.11 / 0.8 = 12.775 Ah;
		// 92.5 + 12.775 = 105.275 Ah; reserve 130 - 105.275 = 24.725 Ah.
		zawiera(oblicz(1, false, "72", "60", "1", "2"), "Prąd własny 1 zasilacza: 0.070", "Zasilacz KBZB-38 5A+2,5A 65Ah",
				"Ilość: 2 sztuk", "UWAGA", "ciągły prąd wyjściowy: 10.000 [A]", "obliczona: 105.275 [Ah]",
				"zasilaczy: 12.775 [Ah]", "Rezerwa pojemności: 24.725 [Ah]", "wyjść: 4 [linii]");
	}

	@Test
	public void kbzb38PradDecydujeIRemisWygrywaPierwszy() throws Exception {
		// 8 A takes 2 units of a 5 A model; the first of them is 5A+1A 12Ah. Own use 4.2 h x 70 mA =
		// 0.294 Ah, x2 / 0.8 = 0.735 Ah; 4.5 + 0.735 = 5.235 Ah; reserve 24 - 5.235 = 18.765 Ah.
		zawiera(oblicz(1, false, "4", "12", "0.5", "8"), "Zasilacz KBZB-38 5A+1A 12Ah", "Ilość: 2 sztuk",
				"obliczona: 5.235 [Ah]", "zasilaczy: 0.735 [Ah]", "Rezerwa pojemności: 18.765 [Ah]");
	}

	@Test
	public void kbzb38BezModulu() throws Exception {
		// The inputs of obliczeniaKbzb38ZModulem at 70 mA: 11.4 h x 70 mA = 0.798 Ah, the 65 Ah
		// model holds 51.202 Ah >= 51.2 Ah, so one unit with 2 outputs.
		String wynik = oblicz(1, false, "10.4", "60", "4.5", "4.4");
		zawiera(wynik, "Zasilacz KBZB-38 5A+2,5A 65Ah", "Ilość: 1 sztuk", "wyjść: 2 [linii]");
		assertThat(wynik, not(containsString("UWAGA")));
	}

	@Test
	public void akumulatorNiePokrywajacyPoboruWlasnegoOdpada() throws Exception {
		// KBZB-38: 99 h x 0.1 A + 1 h x 0.5 A = 10.4 Ah; own use 100 h x 70 mA = 7 Ah, more than the
		// 5.6 Ah a 7 Ah battery gives. 12 Ah holds 2.6 Ah and 18 Ah 7.4 Ah (2 units), so the first
		// 26 Ah model, 1 unit. 7 / 0.8 = 8.75 Ah; 13 + 8.75 = 21.75 Ah; reserve 26 - 21.75 = 4.25 Ah.
		zawiera(oblicz(1, false, "99", "60", "0.1", "0.5"), "Zasilacz KBZB-38 2,5A+2,5A 26Ah", "Ilość: 1 sztuk",
				"obliczona: 21.750 [Ah]", "zasilaczy: 8.750 [Ah]", "Rezerwa pojemności: 4.250 [Ah]");
		// KBZB-40: 199 h x 0.04 A + 1 h x 0.5 A = 8.46 Ah; own use 200 h x 30 mA = 6 Ah, more than
		// 5.6 Ah. 12 Ah holds 3.6 Ah (3 units), 18 Ah 8.4 Ah (2 units), 26 Ah 14.8 Ah, so 2,7A 26Ah
		// (1.4 A after 0.05 C), 1 unit. 8.46 / 0.8 + 6 / 0.8 = 10.575 + 7.5 = 18.075 Ah; reserve 7.925 Ah.
		zawiera(oblicz(0, false, "199", "60", "0.04", "0.5"), "Zasilacz KBZB-40 2,7A 26Ah", "Ilość: 1 sztuk",
				"obliczona: 18.075 [Ah]", "zasilaczy: 7.500 [Ah]", "Rezerwa pojemności: 7.925 [Ah]");
		// No battery covers 1001 h x 70 mA = 70.07 Ah, nor 2001 h x 30 mA = 60.03 Ah: 65 Ah gives 52 Ah.
		for (String wynik : new String[] { oblicz(1, false, "1000"), oblicz(0, false, "2000") }) {
			zawiera(wynik, "Żaden zasilacz nie pokryje nawet własnego poboru");
			assertThat(wynik, not(containsString("Ilość")));
		}
	}

	@Test
	public void formularzOdrzucaWartoscSpozaZakresuITekst() throws Exception {
		naEdt(() -> {
			lista().setSelectedIndex(0);
			wpisz("15", "60", "0.5", "6");
			return null;
		});
		zawiera(oblicz(0, false, "20000", "abc"), "Czas Podtrzymania: 15.000 godzin", "Czas Alarmowania: 60.000 minut",
				"Zasilacz KBZB-40 8,8A 26Ah");
	}
}
