package com.welbetec.lifequality.ui.onboarding.screens;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** Onboarding page 5 of 6: its title and text. */
public final class FourthScreen extends Fragment {
    public FourthScreen() {
        super(R.layout.fragment_fourth_screen);
    }
}
