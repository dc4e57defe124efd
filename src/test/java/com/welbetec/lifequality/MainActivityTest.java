/*
 * Robolectric tests cover MainActivity's start. A full launch idles the main looper, opens on the
 * Explore tab, and each bottom-navigation item then swaps the NavHostFragment's current
 * destination to the matching fragment. Each switch is checked by the fragment's type and by one
 * of its views being shown. A second test removes the active network before launch and expects the
 * activity to finish with a no-network toast.
 */
package com.welbetec.lifequality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;
import com.welbetec.lifequality.ui.Follow.FollowFragment;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import com.welbetec.lifequality.ui.Trends.Trends;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The current destination is the primary navigation fragment of the NavHostFragment's child
     * manager, not a fragment of the activity's own manager.
     */
    private static Fragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void assertVisible(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // A null view fails instead of throwing. isShown also requires the view and all its
        // ancestors to be visible.
        assertTrue(view != null && view.isShown());
    }

    @Test
    public void opensOnTheExploreTabAndEachTabFromTheBottomNavigation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof ExploreFragment);
        assertVisible(activity, R.id.searchAutoCompleteEditTxt);

        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        // Selecting an item switches fragments only after the main looper runs, so each selection
        // is followed by idle.
        navView.setSelectedItemId(R.id.trendsLocation);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof Trends);
        assertVisible(activity, R.id.explore_location_text);

        navView.setSelectedItemId(R.id.followLocation);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FollowFragment);
        assertVisible(activity, R.id.followLocationTxt);

        navView.setSelectedItemId(R.id.account_Open_Manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof Account_Open_Manager);
        assertVisible(activity, R.id.guest_label);
        // Going through all four tabs must not finish the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineShowsNoNetworkAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before setup, so the activity sees no connection at start.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a network the activity finishes itself during setup and shows noNetworkTryAgain.
        assertTrue(activity.isFinishing());
        assertEquals(context.getString(R.string.noNetworkTryAgain), ShadowToast.getTextOfLatestToast());
    }
}
