/*
 * Inflates the account creation screen and gives its three buttons one listener class, told apart
 * by kind: 0 is privacy, 1 is terms and 2 is create. The listener can reach the views through
 * binding() and FirebaseAuth through the public auth field.
 */
package com.welbetec.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

import app.binding.screens.CreateBinding;
import app.login.callbacks.CreateClickListener;

/** Creates an email/password account; on success (TaskListener kind 15) it returns 200 to the caller. */
public final class CreateActivity extends AppCompatActivity {
    public final FirebaseAuth auth = FirebaseAuth.getInstance();
    private CreateBinding binding;

    /**
     * Returns null before onCreate has run; the buttons are only wired after the binding is set.
     */
    public CreateBinding binding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.privacyButton.setOnClickListener(new CreateClickListener(this, 0));
        binding.termsButton.setOnClickListener(new CreateClickListener(this, 1));
        // The kind number is the listener's only way to tell the create button from the two
        // document buttons.
        binding.createButton.setOnClickListener(new CreateClickListener(this, 2));
    }
}
