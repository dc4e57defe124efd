package com.welbetec.ui.account_other;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** The notifications row's destination of the Account tab: shows its title. */
public final class NotificationFragment extends Fragment {
    public NotificationFragment() {
        super(R.layout.fragment_notification);
    }
}
