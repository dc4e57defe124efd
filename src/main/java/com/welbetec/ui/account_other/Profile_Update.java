/*
 * Inflates the profile form and wires its buttons: save gets ActionClickListener kind 3, and the
 * two navigation buttons get NavigationClickListener 8 and 9. For a signed-in user it opens the
 * profile file cached for that uid on this device and reads users/{uid}; DispatchCallback step 0
 * receives the read together with two empty string holders. With no user, preferences stays null
 * and nothing is read, so getPrefs then returns null. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.welbetec.ui.account_other;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.binding.screens.ProfileBinding;
import app.callbacks.DispatchCallback;
import app.explore.ActionClickListener;
import app.ui.listeners.NavigationClickListener;
import kotlin.jvm.internal.Ref;

/** The profile form: filled from users/{uid} and the profile values cached on this device, saved back to both. */
public final class Profile_Update extends Fragment {
    public ProfileBinding binding;
    /** The profile values cached on this device, in a file named by the user's uid (read as prefs by DispatchCallback). */
    public SharedPreferences preferences;
    public final FirebaseFirestore fireStore = FirebaseFirestore.getInstance();
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    public FirebaseAuth getAuth() {
        return auth;
    }

    public SharedPreferences getPrefs() {
        return preferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileBinding.inflate(inflater, container);
        binding.saveButton.setOnClickListener(new ActionClickListener(3, this, binding.root));
        binding.resetPasswordButton.setOnClickListener(new NavigationClickListener(8));
        binding.myPinsButton.setOnClickListener(new NavigationClickListener(9));
        FirebaseUser user = auth.getCurrentUser();
        if (user != null) {
            // Mode 0 is private. This is the same uid-named file Account_Open_Manager reads its
            // greeting from, so values saved here change that greeting.
            preferences = requireActivity().getSharedPreferences(user.getUid(), 0);
            ((Task) fireStore.collection("users").document(user.getUid()).get())
                    .addOnCompleteListener(new DispatchCallback(this, 0, new Ref.ObjectRef<String>(), new Ref.ObjectRef<String>()));
        }
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so a Firestore read that completes after this finds binding null.
        binding = null;
    }
}
