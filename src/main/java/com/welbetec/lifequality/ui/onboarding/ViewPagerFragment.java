/*
 * Hosts the onboarding flow. It inflates a layout holding a ViewPager2 and fills it with six
 * screen fragments in a fixed order, from OnboardEntry to LastScreen. The pages go to
 * OnboardingPagerAdapter together with this fragment's child FragmentManager and lifecycle. The
 * binding is set in onCreateView and cleared in onDestroy.
 */
package com.welbetec.lifequality.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.onboarding.screens.FirstScreen;
import com.welbetec.lifequality.ui.onboarding.screens.FourthScreen;
import com.welbetec.lifequality.ui.onboarding.screens.OnboardEntry;
import com.welbetec.lifequality.ui.onboarding.screens.SecondScreen;
import com.welbetec.lifequality.ui.onboarding.screens.ThirdScreen;

import java.util.ArrayList;
import java.util.Arrays;

import com.welbetec.lifequality.databinding.FragmentViewPagerBinding;

import com.welbetec.lifequality.ui.onboarding.screens.LastScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerFragment extends Fragment {
    /**
     * Null before onCreateView and after onDestroy; the null checks below throw if it is read
     * outside that span.
     */
    public FragmentViewPagerBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_view_pager, container, false);
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
        // A layout without the viewPager ID falls through to the throw at the end, which names the
        // missing resource.
        if (viewPager != null) {
            this.binding = new FragmentViewPagerBinding((ConstraintLayout) rootView, viewPager);
            // Array order is page order: index 0 is OnboardEntry and index 5 is LastScreen. Fresh
            // instances are made each time the view is created.
            Fragment[] screens = {new OnboardEntry(), new FirstScreen(), new SecondScreen(), new ThirdScreen(), new FourthScreen(), new LastScreen()};
            ArrayList pages = new ArrayList(Arrays.asList(screens));
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            // The pages are this fragment's children and follow its lifecycle.
            OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(pages, childFragmentManager, lifecycle);
            FragmentViewPagerBinding pagerBinding = this.binding;
            Intrinsics.checkNotNull(pagerBinding);
            pagerBinding.viewPager.setAdapter(pagerAdapter);
            FragmentViewPagerBinding rootBinding = this.binding;
            Intrinsics.checkNotNull(rootBinding);
            // The returned root is the same ConstraintLayout as rootView.
            return rootBinding.root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewPager)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view references it holds.
        this.binding = null;
    }
}
