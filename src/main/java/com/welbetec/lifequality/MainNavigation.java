/*
 * Looks up MainActivity's navigation host fragment by its id and returns that host's
 * NavController. The activity must be a FragmentActivity that already holds that host, or the cast
 * or the lookup fails.
 */
package com.welbetec.lifequality;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Finds the NavController of MainActivity's navigation host. */
public final class MainNavigation {
    private MainNavigation() {
    }

    public static NavController findNavController(Activity activity) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main);
        // A null host, meaning the id is not in the current layout, ends in a NullPointerException
        // here.
        return host.getNavController();
    }
}
