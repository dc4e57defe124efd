package com.welbetec.ui.account_other;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** The asked questions row's destination of the Account tab: shows its title. */
public final class AskedQuestionsFragment extends Fragment {
    public AskedQuestionsFragment() {
        super(R.layout.fragment_asked_questions);
    }
}
