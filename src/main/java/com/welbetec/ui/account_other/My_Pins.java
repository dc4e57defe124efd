/*
 * Inflates the saved places view and, for a signed-in user, reads users/{uid} once. One
 * PinsLoadListener receives both the completion and any failure of that read. With no user nothing
 * is read, and the view stays as inflated. pins and binding are public fields the listener can
 * reach.
 */
package com.welbetec.ui.account_other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.account.listeners.PinsLoadListener;
import app.binding.views.PinsBinding;

/** The places the user has saved (users/{uid}.Save). */
public final class My_Pins extends Fragment {
    /**
     * Raw list; it is null until something assigns it, and nothing shown here does.
     */
    public ArrayList pins;
    public PinsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PinsBinding.inflate(inflater, container);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            PinsLoadListener listener = new PinsLoadListener(this);
            // The same listener object is registered twice: on a failed read it is called through
            // both the completion path and the failure path.
            FirebaseFirestore.getInstance().collection("users").document(user.getUid()).get()
                    .addOnCompleteListener(listener).addOnFailureListener(listener);
        }
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so a read that finishes after this finds binding null.
        binding = null;
    }
}
