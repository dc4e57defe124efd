package com.welbetec.lifequality.ui.onboarding.screens;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** Onboarding page 2 of 6: its title and text. */
public final class FirstScreen extends Fragment {
    public FirstScreen() {
        super(R.layout.fragment_first_screen);
    }
}
