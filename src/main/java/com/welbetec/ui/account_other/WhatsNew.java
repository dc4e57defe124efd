package com.welbetec.ui.account_other;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** The what's new row's destination of the Account tab: shows its title. */
public final class WhatsNew extends Fragment {
    public WhatsNew() {
        super(R.layout.fragment_whats_new);
    }
}
