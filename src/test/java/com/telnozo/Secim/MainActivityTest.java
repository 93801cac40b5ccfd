/*
 * Checks that the launcher entry is the splash and that, after its delay, the splash finishes and
 * starts the quiz screen.
 */
package com.telnozo.Secim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensSplashThatOpensQuizAfterTwoSeconds() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent baslat = pm.getLaunchIntentForPackage("com.telnozo.Secim");
		assertEquals(MainActivity.class.getName(), baslat.getComponent().getClassName());

		// Waits for the splash in wall-clock time with a 10 s cap. The 1990 ms floor below leaves
		// 10 ms of slack under two seconds.
		long basla = System.currentTimeMillis();
		MainActivity splash = Robolectric.buildActivity(MainActivity.class, baslat).setup().get();
		while (!splash.isFinishing() && System.currentTimeMillis() - basla < 10000) {
			Thread.sleep(50);
		}
		assertTrue(System.currentTimeMillis() - basla >= 1990);
		assertTrue(splash.isFinishing());
		// The started intent is implicit, so its target is checked by resolving it.
		Intent quiz = shadowOf(splash).getNextStartedActivity();
		assertEquals(ImanTesti.class.getName(),
				pm.resolveActivity(quiz, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
	}
}
