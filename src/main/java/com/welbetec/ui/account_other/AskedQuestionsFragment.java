package com.welbetec.ui.account_other;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** The account tab's frequently asked questions page: shows its title. */
public class AskedQuestionsFragment extends Fragment {
    public AskedQuestionsFragment() {
        super(R.layout.fragment_asked_questions);
    }
}
