/*
 * Serves ViewPagerFragment's pager from a fixed list of page fragments that are already built:
 * position n returns the n-th fragment of the list, and the page count is the list's size.
 */
package com.welbetec.lifequality.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The onboarding pages of ViewPagerFragment, in order. */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is held by reference, not copied, and createFragment returns these same instances.
     * Changing the list without notifying the adapter leaves the pager out of step with it.
     */
    private final ArrayList<Fragment> pages;

    public OnboardingPagerAdapter(ArrayList<Fragment> pages, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
