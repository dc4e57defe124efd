package com.welbetec.lifequality.ui.onboarding.screens;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** Onboarding page 3 of 6: its title and text. */
public final class SecondScreen extends Fragment {
    public SecondScreen() {
        super(R.layout.fragment_second_screen);
    }
}
