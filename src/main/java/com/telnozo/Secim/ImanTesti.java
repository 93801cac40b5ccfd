package com.telnozo.Secim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Quiz screen. It shows the questions one by one; each answer counts for one party, and after the
 * last one the result screen opens with the counts.
 */
public class ImanTesti extends Activity {

	// The parties in the order the answers and the result screen read them: HDP, CHP, AKP, MHP.
	static final int[] CEVAPLAR = {R.array.cevaplarHDP, R.array.cevaplarCHP, R.array.cevaplarAKP, R.array.cevaplarMHP};
	/**
	 * Same party order as CEVAPLAR; the tests press these by index, so "1" is HDP.
	 */
	static final int[] BUTONLAR = {R.id.buttonHDP, R.id.buttonCHP, R.id.buttonAKP, R.id.buttonMHP};

	String[] sorular;
	Button[] butonlar = new Button[4];
	/**
	 * One answer count per party, indexed as CEVAPLAR.
	 */
	int[] sayilar = new int[4];
	int soru = 0;
	TextView soruYazi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imantesti);

		sorular = getResources().getStringArray(R.array.sorular);
		soruYazi = findViewById(R.id.textSoru);
		for (int i = 0; i < 4; i++) {
			final int parti = i;
			butonlar[i] = findViewById(BUTONLAR[i]);
			butonlar[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					cevapla(parti);
				}
			});
		}
		// Shows question 0 at once, so sorular must hold at least one question.
		goster();
	}

	void cevapla(int parti) {
		sayilar[parti]++;
		// Counted before the check, so after the last answer soru equals sorular.length and goes
		// out as "yaziveri".
		soru++;
		if (soru < sorular.length) {
			goster();
			return;
		}
		Intent puan = new Intent("com.telnozo.Secim.PUAN");
		puan.putExtra("yaziveri", soru);
		puan.putExtra("yaziveriHDP", sayilar[0]);
		puan.putExtra("yaziveriCHP", sayilar[1]);
		puan.putExtra("yaziveriAKP", sayilar[2]);
		puan.putExtra("yaziveriMHP", sayilar[3]);
		startActivity(puan);
		finish();
	}

	void goster() {
		soruYazi.setText(sorular[soru]);
		for (int i = 0; i < 4; i++) {
			// Every answer array needs at least as many items as sorular, or this throws.
			butonlar[i].setText(getResources().getStringArray(CEVAPLAR[i])[soru]);
		}
	}
}
