package com.welbetec.lifequality.ui.onboarding.screens;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** Onboarding page 1 of 6: its title and text. */
public final class OnboardEntry extends Fragment {
    public OnboardEntry() {
        super(R.layout.fragment_onboard_entry);
    }
}
