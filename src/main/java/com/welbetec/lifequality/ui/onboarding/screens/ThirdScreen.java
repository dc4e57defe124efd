package com.welbetec.lifequality.ui.onboarding.screens;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** Onboarding page 4 of 6: its title and text. */
public final class ThirdScreen extends Fragment {
    public ThirdScreen() {
        super(R.layout.fragment_third_screen);
    }
}
