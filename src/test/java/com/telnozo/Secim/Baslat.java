/*
 * Runs the app from its launcher entry under Robolectric and prints every screen it reaches as a
 * text transcript. Property ag=yok removes the active network first. Property dokun lists
 * comma-separated steps, played in order: 1 to 4 answer the quiz, then tekrar, cik, and geri for
 * back. ac opens a screen into ekran, and izle follows whatever that screen started.
 */
package com.telnozo.Secim;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The app's start, with Robolectric as the host (see README). */
@RunWith(RobolectricTestRunner.class)
public class Baslat {
	PackageManager pm;
	Activity ekran;

	@Test
	public void baslat() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		if ("yok".equals(System.getProperty("ag"))) {
			shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		}
		pm = app.getPackageManager();
		ac(pm.getLaunchIntentForPackage(app.getPackageName()));
		// Polls in real time in 50 ms steps and gives up after 200 steps, which is 10 s.
		for (int i = 0; i < 200 && !ekran.isFinishing(); i++) {
			Thread.sleep(50); // the splash's own 2 s thread
		}
		izle();
		for (String dokun : System.getProperty("dokun", "").split(",")) {
			if (dokun.isEmpty()) {
				continue;
			}
			System.out.println("> " + dokun);
			// Maps the step to a view. For "3", charAt(0) - '1' = 2, so it picks the third entry
			// of ImanTesti.BUTONLAR. An unknown word becomes View.NO_ID, for which findViewById
			// returns null, so the step fails below.
			View v = ekran == null || dokun.equals("geri") ? null : ekran.findViewById(dokun.equals("tekrar")
					? R.id.buttonTekrar : dokun.equals("cik") ? R.id.buttonCik
					: dokun.matches("[1-4]") ? ImanTesti.BUTONLAR[dokun.charAt(0) - '1'] : View.NO_ID);
			if (ekran != null && dokun.equals("geri")) {
				ekran.onBackPressed();
			} else if (v != null) {
				v.performClick();
			} else {
				throw new AssertionError("'" + dokun + "': " + (ekran == null ? "açık ekran yok"
						: ekran.getClass().getSimpleName() + " ekranında yok"));
			}
			// Two seconds of looper time lets delayed posts run, such as the ad that PuanTest
			// expects 1900 ms after a first Tekrar or Cik click.
			ShadowLooper.idleMainLooper(2, SECONDS);
			for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("InterstitialAd")) {
				System.out.println("(reklam) " + l.msg);
			}
			// Cleared so that each step prints only its own ad lines.
			ShadowLog.clear();
			izle();
		}
	}

	void izle() throws Exception {
		// ac replaces ekran, so after the first launch the loop polls the new screen and follows a
		// chain such as splash to quiz.
		for (Intent sonraki; (sonraki = shadowOf(ekran).getNextStartedActivity()) != null; ) {
			ac(sonraki);
		}
		// Once ekran is null, any further step fails with the no-open-screen message.
		if (ekran.isFinishing()) {
			System.out.println("(" + ekran.getClass().getSimpleName() + " kapandı, ardından ekran yok)");
			ekran = null;
		}
	}

	void ac(Intent intent) throws Exception {
		// Screens start each other by action string, so the intent is resolved through the
		// manifest to a class name.
		String ad = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
		ekran = Robolectric.buildActivity(Class.forName(ad).asSubclass(Activity.class), intent).setup().get();
		System.out.println("== " + ekran.getClass().getSimpleName());
		yaz(ekran.getWindow().getDecorView());
	}

	/**
	 * Walks the views depth-first and prints only text that is shown and not empty, with buttons
	 * in brackets.
	 */
	void yaz(View v) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
			String yazi = ((TextView) v).getText().toString();
			System.out.println(v instanceof Button ? "[" + yazi + "]" : yazi);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			yaz(((ViewGroup) v).getChildAt(i));
		}
	}
}
