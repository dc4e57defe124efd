package com.welbetec.lifequality.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** The binding of fragment_view_pager (ViewPagerFragment): its root and the pager. */
public final class FragmentViewPagerBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;

    public FragmentViewPagerBinding(ConstraintLayout root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }
}
