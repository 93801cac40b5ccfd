/*
 * Answers every quiz question through its buttons, then checks the counts in the result intent and
 * which screen that intent resolves to.
 */
package com.telnozo.Secim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImanTestiTest {

	@Test
	public void answersCountPerPartyAndOpenTheResult() {
		ImanTesti quiz = Robolectric.buildActivity(ImanTesti.class, new Intent("com.telnozo.Secim.IMANTESTI")).setup().get();
		String[] sorular = quiz.getResources().getStringArray(R.array.sorular);
		int[] butonlar = {R.id.buttonHDP, R.id.buttonCHP, R.id.buttonAKP, R.id.buttonMHP};
		// Holds the party index chosen for each question: five 0s, one 1, two 2s and four 3s. The
		// extras must therefore read HDP 5, CHP 1, AKP 2 and MHP 4, with a total of 12.
		int[] cevaplar = {0, 0, 0, 0, 0, 1, 2, 2, 3, 3, 3, 3};
		// One click is made per question and the last click launches the result, so the script
		// must match the question count.
		assertEquals(sorular.length, cevaplar.length);
		for (int i = 0; i < cevaplar.length; i++) {
			assertEquals(sorular[i], ((TextView) quiz.findViewById(R.id.textSoru)).getText().toString());
			quiz.findViewById(butonlar[cevaplar[i]]).performClick();
		}
		assertTrue(quiz.isFinishing());

		Intent sonuc = shadowOf(quiz).getNextStartedActivity();
		assertEquals(12, sonuc.getIntExtra("yaziveri", -1));
		assertEquals(5, sonuc.getIntExtra("yaziveriHDP", -1));
		assertEquals(1, sonuc.getIntExtra("yaziveriCHP", -1));
		assertEquals(2, sonuc.getIntExtra("yaziveriAKP", -1));
		assertEquals(4, sonuc.getIntExtra("yaziveriMHP", -1));

		assertEquals(Puan.class.getName(),
				quiz.getPackageManager().resolveActivity(sonuc, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
	}
}
