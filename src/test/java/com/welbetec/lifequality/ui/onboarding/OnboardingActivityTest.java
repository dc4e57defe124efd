/*
 * Robolectric tests of the onboarding screen. The first test checks that the pager has six pages
 * and opens on the first title. It then checks that the start button on the last page opens
 * MainActivity and finishes the onboarding, and that a StartScreen built afterwards goes straight
 * to MainActivity, so the click leaves state that outlives the onboarding activity. The second
 * test recreates the activity and checks that it comes back on the first page with a single
 * fragment in its own fragment manager.
 */
package com.welbetec.lifequality.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Test
    public void sixPages_theLastPagesButtonOpensTheApp_andLaterStartsSkipTheOnboarding() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // In Robolectric's paused looper, work the activity posted during setup only runs when the
        // main looper is idled, so the views are read after that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        // Six pages means valid indexes 0 to 5, so the 5 used below is the last page.
        assertEquals(6, pager.getAdapter().getItemCount());
        assertEquals(onboarding.getString(R.string.onboard_title1), ((TextView) onboarding.findViewById(R.id.onboard_title)).getText().toString());

        pager.setCurrentItem(5);
        // Advances the clock by a second and runs what falls due, so the page change has settled
        // before the button on the sixth page is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        onboarding.findViewById(R.id.onboard_start).performClick();
        // getNextStartedActivity removes the intent it returns, so each start can be read only
        // once.
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        StartScreen second = Robolectric.buildActivity(StartScreen.class).setup().get();
        // 1100 ms passes the start screen's delay, which StartScreenTest bounds between 900 and
        // 1100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreated_theOnboardingKeepsItsPagesToItself() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Destroys and rebuilds the activity through a saved state, as a configuration change
        // would, so the fragment manager restores what it held.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        OnboardingActivity onboarding = controller.get();
        // After the restore, the activity's own fragment manager lists exactly one fragment, so
        // the page fragments are not added to it directly.
        assertEquals(1, onboarding.getSupportFragmentManager().getFragments().size());
        assertEquals(onboarding.getString(R.string.onboard_title1), ((TextView) onboarding.findViewById(R.id.onboard_title)).getText().toString());
    }
}
