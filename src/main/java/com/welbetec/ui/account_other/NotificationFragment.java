package com.welbetec.ui.account_other;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.R;

/** The account tab's notifications page: shows its title. */
public class NotificationFragment extends Fragment {
    public NotificationFragment() {
        super(R.layout.fragment_notification);
    }
}
