/*
 * Shows the last onboarding layout. Its start button records that onboarding is done, opens
 * MainActivity and finishes the hosting activity, so Back does not return to the onboarding pages.
 */
package com.welbetec.lifequality.ui.onboarding.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welbetec.lifequality.MainActivity;
import com.welbetec.lifequality.R;

/** The last onboarding page: its button ends the onboarding for good (lq_appsettings "onboarded") and opens MainActivity. */
public final class LastScreen extends Fragment {
    public LastScreen() {
        super(R.layout.fragment_last_screen);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.onboard_start).setOnClickListener(v -> {
            // commit, not apply: the flag is written synchronously before the activity is left, so
            // the next app start already reads onboarded as true.
            requireActivity().getSharedPreferences("lq_appsettings", 0).edit().putBoolean("onboarded", true).commit();
            startActivity(new Intent(requireContext(), MainActivity.class));
            requireActivity().finish();
        });
    }
}
