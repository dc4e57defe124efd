/*
 * Robolectric tests of the start screen's delayed hand-off. With no saved flag, it opens
 * OnboardingActivity once the delay has passed. With "onboarded" set to true in the
 * "lq_appsettings" preferences, it opens MainActivity instead, and it does nothing at 900 ms but
 * has moved on by 1100 ms. In each case the screen finishes itself once the next activity has
 * started.
 */
package com.welbetec.lifequality.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welbetec.lifequality.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void firstStartOpensTheOnboardingAfterTheDelay() {
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void laterStartsOpenMainActivityAfterTheDelay() {
        // Robolectric gives each test a fresh application, so only this test sees the flag. Mode 0
        // is MODE_PRIVATE, and commit() writes synchronously, so the flag is stored before the
        // activity reads it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("lq_appsettings", 0).edit().putBoolean("onboarded", true).commit();
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        // At 900 ms nothing has started and the screen is still open, so the delay is longer than
        // 900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // Another 200 ms brings the total to 1100 ms, by which point MainActivity has been
        // started, so the delay lies in (900, 1100] ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
