package com.welbetec.ui.account_other;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** The account tab's what's new page: shows its title. */
public class WhatsNew extends Fragment {
    public WhatsNew() {
        super(R.layout.fragment_whats_new);
    }
}
