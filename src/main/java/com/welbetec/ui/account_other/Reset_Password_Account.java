/*
 * Inflates the password form and hands its reset button an ActionClickListener of kind 4, built
 * with this fragment and the form's root view. The listener can reach FirebaseAuth through
 * getAuth. The binding exists only between onCreateView and onDestroyView.
 */
package com.welbetec.ui.account_other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import app.binding.screens.ResetPasswordBinding;
import app.explore.ActionClickListener;

/** Changes the password: re-authentication with the old one, then the update (ActionClickListener, kind 4). */
public final class Reset_Password_Account extends Fragment {
    public ResetPasswordBinding binding;
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    public FirebaseAuth getAuth() {
        return auth;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ResetPasswordBinding.inflate(inflater, container);
        binding.resetButton.setOnClickListener(new ActionClickListener(4, this, binding.root));
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so any step that finishes later must check binding for null.
        binding = null;
    }
}
