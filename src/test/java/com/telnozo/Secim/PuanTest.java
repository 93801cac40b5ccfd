/*
 * Builds the result screen straight from four party counts and checks the verdict on buttonSonuc.
 * It then checks how Tekrar, Cik and back leave, with and without a network and when the ad fails
 * to load. The constants are the fixed pieces the expected verdicts are built from.
 */
package com.telnozo.Secim;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PuanTest {
	static final String KESIN = "Kesinlikle Senin Oy Vermen Gereken Parti ";
	static final String KARARSIZ = " arasında kararsızsın.Fakat seçim yapman gerekirse bu parti ";
	static final String IKI = "Tercihlerini ancak ikiye indirebildik.";
	static final String IMANTESTI = "com.telnozo.Secim.IMANTESTI";

	/**
	 * Only the four per-party extras are set; yaziveri, the question total, is left out.
	 */
	static Puan puan(int hdp, int chp, int akp, int mhp) {
		Intent veri = new Intent("com.telnozo.Secim.PUAN")
				.putExtra("yaziveriHDP", hdp).putExtra("yaziveriCHP", chp)
				.putExtra("yaziveriAKP", akp).putExtra("yaziveriMHP", mhp);
		return Robolectric.buildActivity(Puan.class, veri).setup().get();
	}

	static String sonuc(int hdp, int chp, int akp, int mhp) {
		return ((Button) puan(hdp, chp, akp, mhp).findViewById(R.id.buttonSonuc)).getText().toString();
	}

	@Test
	public void aboveSixEachPartyByBand() {
		// A lone count of 7 names a single party. Counts of 9 and 11 give a two-party text, and
		// the pick shifts with the count: HDP at 9, TKP at 11.
		assertEquals(KESIN + "HDP !", sonuc(7, 0, 0, 0));
		assertEquals("HDP ile TKP" + KARARSIZ + "HDP !", sonuc(9, 0, 0, 0));
		assertEquals("HDP ile TKP" + KARARSIZ + "TKP !", sonuc(11, 0, 0, 0));
		assertEquals(KESIN + "CHP !", sonuc(0, 9, 0, 0));
		assertEquals("CHP ile VATAN PARTİSİ" + KARARSIZ + "CHP !", sonuc(0, 11, 0, 0));
		assertEquals(KESIN + "AKP !", sonuc(0, 0, 7, 0));
		assertEquals("AKP ile SAADET PARTİSİ" + KARARSIZ + "SAADET PARTİSİ !", sonuc(0, 0, 9, 0));
		assertEquals("AKP ile SAADET PARTİSİ" + KARARSIZ + "AKP !", sonuc(0, 0, 11, 0));
		assertEquals(KESIN + "MHP !", sonuc(0, 0, 0, 7));
		// The later rule wins.
		assertEquals(KESIN + "AKP !", sonuc(7, 0, 7, 0));
	}

	@Test
	public void tiesSinglesAllAtThreeAndNoRule() {
		// Equal top counts give the two-party text. A 6 and 6 tie adds an extra sentence, and a 4
		// and 4 tie ends with a trailing space.
		assertEquals(IKI + "MHP &HDP . Bizde şaşkınız ama gerçek bu !!!", sonuc(6, 0, 0, 6));
		assertEquals(IKI + "HDP &CHP .", sonuc(5, 5, 0, 0));
		assertEquals(IKI + "MHP &AKP . ", sonuc(0, 0, 4, 4));
		assertEquals(KESIN + "CHP !", sonuc(0, 6, 0, 0));
		assertEquals(KESIN + "MHP !", sonuc(0, 0, 0, 5));
		assertEquals(KESIN + "HDP !", sonuc(4, 0, 0, 0));
		assertEquals("Kafan çok karışık ! Herhangi bir görüşün yok ! Bütün partilere eşit uzaklıktasın !",
				sonuc(3, 3, 3, 3));
		// All zeros match no verdict, so the plain Sonuç label remains.
		assertEquals("Sonuç", sonuc(0, 0, 0, 0));
	}

	@Test
	public void withoutNetworkNoAdAndTekrarOrCikLeaveAtOnce() {
		// With no active network the interstitial is never created, so both buttons leave on the
		// first click. Tekrar starts the quiz action and Cik starts nothing.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Puan tekrar = puan(7, 0, 0, 0);
		assertNull(tekrar.adMob_interstitial);
		tekrar.findViewById(R.id.buttonTekrar).performClick();
		assertEquals(IMANTESTI, shadowOf(tekrar).getNextStartedActivity().getAction());
		assertTrue(tekrar.isFinishing());

		Puan cik = puan(7, 0, 0, 0);
		cik.findViewById(R.id.buttonCik).performClick();
		assertNull(shadowOf(cik).getNextStartedActivity());
		assertTrue(cik.isFinishing());
	}

	@Test
	public void withNetworkFirstClickShowsTheAdAfter1900msAndTheNextLeaves() {
		// With the default active network, the first click does not leave, the ad is shown 1900 ms
		// later, and the second click leaves.
		for (int buton : new int[] {R.id.buttonTekrar, R.id.buttonCik}) {
			Puan p = puan(7, 0, 0, 0);
			ShadowLog.clear();
			p.findViewById(buton).performClick();
			assertFalse(p.isFinishing());
			// Idling 1899 ms and then 1 ms pins the show to exactly the 1900 ms mark.
			ShadowLooper.idleMainLooper(1899, MILLISECONDS);
			assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
			ShadowLooper.idleMainLooper(1, MILLISECONDS);
			assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
			p.findViewById(buton).performClick();
			assertTrue(p.isFinishing());
			Intent sonraki = shadowOf(p).getNextStartedActivity();
			// Only Tekrar may start the quiz; Cik must start nothing.
			assertEquals(buton == R.id.buttonTekrar, sonraki != null && IMANTESTI.equals(sonraki.getAction()));
		}
	}

	@Test
	public void withNetworkAFailedAdLoadLetsTekrarAndCikLeave() {
		for (int buton : new int[] {R.id.buttonTekrar, R.id.buttonCik}) {
			// noFill turns the posted load result into a failure. The field is static, so it is
			// reset right after building to keep later screens and tests loading normally.
			InterstitialAd.noFill = true;
			Puan p = puan(7, 0, 0, 0);
			InterstitialAd.noFill = false;
			p.findViewById(buton).performClick();
			assertTrue(p.isFinishing());
		}
	}

	@Test
	public void backOpensTheQuiz() {
		// Back behaves like Tekrar: it starts the quiz and finishes.
		Puan p = puan(7, 0, 0, 0);
		p.onBackPressed();
		assertEquals(IMANTESTI, shadowOf(p).getNextStartedActivity().getAction());
		assertTrue(p.isFinishing());
	}
}
