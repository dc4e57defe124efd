/*
 * Builds the Account tab's view: it inflates the binding, prepares a Google sign-in client, and
 * gives each action button and each navigation row a listener that knows only its position. What
 * the tab shows then depends on the Firebase user. With no user, navigateToSignIn shows the guest
 * state. With a user, ViewStateUpdater kind 2 runs first, and the greeting comes from the profile
 * file cached for that uid on this device. The binding exists only between onCreateView and
 * onDestroyView, and the listeners and updaters reach the fragment through its public fields and
 * getAuth.
 */
package com.welbetec.lifequality.ui.Account.account_main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.welbetec.lifequality.R;

import app.binding.screens.AccountViewBinding;
import app.ui.listeners.AccountActionListener;
import app.ui.listeners.AccountCallback;
import app.ui.listeners.GreetingUpdater;
import app.ui.listeners.NavigationClickListener;
import app.ui.listeners.ViewStateUpdater;
import kotlin.jvm.internal.Ref;

/** The Account tab: guest or signed-in state, the greeting, and the rows of the account actions. */
public final class Account_Open_Manager extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * navigateToSignIn checks for that.
     */
    public AccountViewBinding binding;
    public GoogleSignInClient googleSignInClient;
    private final FirebaseAuth auth = FirebaseAuth.getInstance();
    /** Login and account creation; a result of 200 restarts the app (AccountCallback). */
    public final ActivityResultLauncher<Intent> signInLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AccountCallback(this, 0));

    public FirebaseAuth getAuth() {
        return auth;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AccountViewBinding.inflate(inflater, container);
        // The ID token request uses the web client id from resources, as LoginActivity's Google
        // button does; requestEmail adds the account's address to the result.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), options);
        View[] actions = {binding.privacyButton, binding.deleteButton, binding.logoutButton, binding.loginButton,
                binding.createButton, binding.profileButton, binding.donateButton, binding.rateButton,
                binding.shareButton, binding.termsButton};
        // Index i is the only thing that tells each AccountActionListener which button it serves,
        // so moving an entry in the array changes what that button does.
        for (int i = 0; i < actions.length; i++) actions[i].setOnClickListener(new AccountActionListener(this, i));
        View[] rows = {binding.notificationsButton, binding.whatsNewButton, binding.languageButton,
                binding.questionsButton, binding.feedbackButton};
        // The same ordering rule holds here: each row gets only its index, 0 to 4, and
        // Profile_Update passes 8 and 9 to the same listener class.
        for (int i = 0; i < rows.length; i++) rows[i].setOnClickListener(new NavigationClickListener(i));
        FirebaseUser user = auth.getCurrentUser();
        if (user == null) {
            navigateToSignIn();
        } else {
            new ViewStateUpdater(this, 2).run();
            // The profile values cached on this device (Profile_Update writes them) name the user.
            Ref.ObjectRef<SharedPreferences> prefs = new Ref.ObjectRef<>();
            // Mode 0 is private. The file is named by the uid, so each account used on this device
            // has its own cached profile; the Ref holder carries it to GreetingUpdater.
            prefs.element = requireActivity().getSharedPreferences(user.getUid(), 0);
            // A first name wins over the email. For example, an empty Firstname with Email set
            // picks GreetingUpdater kind 1, and both empty fall back to ViewStateUpdater kind 1.
            // The "" default makes a missing key count as empty.
            if (!prefs.element.getString("Firstname", "").isEmpty()) new GreetingUpdater(this, prefs, 0).run();
            else if (!prefs.element.getString("Email", "").isEmpty()) new GreetingUpdater(this, prefs, 1).run();
            else new ViewStateUpdater(this, 1).run();
        }
        return binding.root;
    }

    /** Shows the guest state, from which the user can log in or create an account. */
    public void navigateToSignIn() {
        // binding is null outside the view's lifetime, and the call then does nothing.
        if (binding != null) new ViewStateUpdater(this, 0).run();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view is not kept alive by the fragment; any
        // later use must check binding for null.
        binding = null;
    }
}
