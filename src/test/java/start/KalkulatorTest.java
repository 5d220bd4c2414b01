package start;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gui.WdwKalkulator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Paths;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs of the program, driven through the main window as a user does. The static helpers serve
 * ObliczeniaTest too.
 */
public class KalkulatorTest {

	static JFrame ramka;
	static Component formularzNaStarcie;

	@BeforeClass
	public static void uruchom() throws Exception {
		if (ramka != null) {
			return;
		}
		// Figures are typed and read with a dot, whatever the machine's locale.
		Locale.setDefault(Locale.US);
		Start.main(new String[0]);
		naEdt(() -> {
			ramka = WdwKalkulator.getInstance().getFrame();
			formularzNaStarcie = formularz();
			return null;
		});
	}

	static <T> T naEdt(Callable<T> zadanie) throws Exception {
		FutureTask<T> f = new FutureTask<>(zadanie);
		SwingUtilities.invokeLater(f);
		return f.get();
	}

	static <T> List<T> znajdz(Container c, Class<T> typ) {
		List<T> wynik = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k)) {
				wynik.add(typ.cast(k));
			}
			if (k instanceof Container) {
				wynik.addAll(znajdz((Container) k, typ));
			}
		}
		return wynik;
	}

	static AbstractButton przycisk(Container c, String tekst) {
		return znajdz(c, AbstractButton.class).stream().filter(b -> tekst.equals(b.getText())).findFirst().get();
	}

	static <T extends Window> T okno(Class<T> typ) {
		return Arrays.stream(Window.getWindows()).filter(w -> typ.isInstance(w) && w.isShowing()).map(typ::cast).findFirst().orElse(null);
	}

	@SuppressWarnings("unchecked")
	static JComboBox<KabeDevice> lista() {
		return znajdz(ramka, JComboBox.class).get(0);
	}

	static JPanel centrum() {
		return (JPanel) ((BorderLayout) ramka.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
	}

	static JPanel formularz() {
		return (JPanel) centrum().getComponent(0);
	}

	/** Types each text into the next spinner of the form and commits it, as Enter does. */
	static void wpisz(String... teksty) {
		List<JSpinner> pola = znajdz(formularz(), JSpinner.class);
		for (int i = 0; i < teksty.length; i++) {
			JFormattedTextField pole = ((JSpinner.DefaultEditor) pola.get(i).getEditor()).getTextField();
			pole.setText(teksty[i]);
			try {
				pole.commitEdit();
			} catch (ParseException odrzucone) {
				// The field refuses the text and the spinner keeps its value.
			}
		}
	}

	/** Picks the device, types the four values, clicks "Oblicz", returns the report and closes it. */
	static String oblicz(int urzadzenie, boolean modul, String... teksty) throws Exception {
		return naEdt(() -> {
			lista().setSelectedIndex(urzadzenie);
			wpisz(teksty);
			for (JCheckBox c : znajdz(formularz(), JCheckBox.class)) {
				if (c.isSelected() != modul) {
					c.doClick();
				}
			}
			przycisk(formularz(), "Oblicz").doClick();
			Class<? extends Window> typ = urzadzenie == 0 ? ZENRIDEX.DialogWynik.class : RALSATRA.DialogWynik.class;
			Window wynik = okno(typ);
			Document d = znajdz(wynik, JTextPane.class).get(0).getDocument();
			String tekst = d.getText(0, d.getLength());
			przycisk(wynik, "Zamknij").doClick();
			assertFalse(wynik.isDisplayable());
			return tekst;
		});
	}

	static void zawiera(String tekst, String... fragmenty) {
		for (String f : fragmenty) {
			assertThat(tekst, containsString(f));
		}
	}

	@Test
	public void startPokazujeOknoZUrzadzeniamiIPierwszymFormularzem() throws Exception {
		naEdt(() -> {
			assertTrue(ramka.isShowing());
			JComboBox<KabeDevice> l = lista();
			KabeDevice[] pozycje = new KabeDevice[l.getItemCount()];
			for (int i = 0; i < pozycje.length; i++) {
				pozycje[i] = l.getItemAt(i);
			}
			assertArrayEquals(KabeDevice.getDevs(), pozycje);
			assertSame(KabeDevice.getDevs()[0].getGui(), formularzNaStarcie);
			assertTrue(formularzNaStarcie instanceof ZENRIDEX.PanelGui);
			return null;
		});
	}

	@Test
	public void wyborUrzadzeniaZmieniaFormularz() throws Exception {
		naEdt(() -> {
			lista().setSelectedIndex(1);
			assertEquals(1, centrum().getComponentCount());
			assertSame(KabeDevice.getDevs()[1].getGui(), formularz());
			assertTrue(formularz() instanceof RALSATRA.PanelGui);
			return null;
		});
	}

	@Test
	public void opisPokazujeIUkrywaDialogWybranegoUrzadzenia() throws Exception {
		naEdt(() -> {
			lista().setSelectedIndex(1);
			przycisk(ramka, "Sprawdź opis").doClick();
			RALSATRA.DialogOpis opis = okno(RALSATRA.DialogOpis.class);
			przycisk(opis, "Zamknij Okno").doClick();
			assertFalse(opis.isShowing());
			przycisk(ramka, "Sprawdź opis").doClick();
			assertSame(opis, okno(RALSATRA.DialogOpis.class));
			przycisk(opis, "Zamknij Okno").doClick();
			return null;
		});
	}

	@Test
	public void obliczeniaKbzb40() throws Exception {
		// 50 h at 1.4 A plus 1 h at 2 A is 72 Ah; own use 51 h x 30 mA = 1.53 Ah. The 65 Ah model
		// holds 52 - 1.53 = 50.47 Ah, so 2 units; every 40 Ah model or smaller needs 3 or more.
		zawiera(oblicz(0, false, "50", "60", "1.4", "2"), "Zasilacz KBZB-40 5,5A 65Ah", "Ilość: 2 sztuk");
	}

	@Test
	public void obliczeniaKbzb38ZModulem() throws Exception {
		// 10.4 h at 4.5 A plus 1 h at 4.4 A is 51.2 Ah; own use 11.4 h x 73 mA = 0.8322 Ah. The 65 Ah
		// model holds 51.1678 Ah, so 2 units; the first model to need 2 is 2,5A+2,5A 40Ah
		// (31.1678 Ah, and 4.5 A / 2.5 A), with 8 outputs each.
		zawiera(oblicz(1, true, "10.4", "60", "4.5", "4.4"), "Prąd własny 1 zasilacza: 0.073", "Zasilacz KBZB-38 2,5A+2,5A 40Ah", "Ilość: 2 sztuk", "wyjść: 16 [linii]");
	}

	@Test
	public void zamknijProgramKonczyZeStatusem0() throws Exception {
		Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), KalkulatorTest.class.getName()).inheritIO().start();
		try {
			assertTrue(p.waitFor(60, TimeUnit.SECONDS));
			assertEquals(0, p.exitValue());
		} finally {
			p.destroyForcibly();
		}
	}

	/** The program of zamknijProgramKonczyZeStatusem0, in its own JVM. */
	public static void main(String[] args) throws Exception {
		uruchom();
		naEdt(() -> {
			przycisk(ramka, "Zamknij Program").doClick();
			return null;
		});
	}

	@Test
	public void typUrzadzeniaWedlugNumeru() {
		assertEquals(KabeDeviceType.KABE_TYP_ZAS_KBZB_40, KabeDeviceType.getEnum(13));
		assertEquals(KabeDeviceType.KABE_TYP_NIEZNANY, KabeDeviceType.getEnum(99));
	}
}
