/*
 * On its send button, reads the email from the input field and trims it. An empty email puts an
 * error on the field and stops there. Otherwise FirebaseAuth is asked to send a reset email, and
 * one ForgotPasswordCallback receives both the completion and any failure of that request.
 */
package com.welbetec.ui.login;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.FirebaseAuth;
import com.welbetec.lifequality.R;

import app.binding.screens.ForgotPasswordBinding;
import app.login.callbacks.ForgotPasswordCallback;

/** Sends a password reset email to the address entered. */
public final class ForgotPassword extends AppCompatActivity {
    private ForgotPasswordBinding binding;

    public ForgotPasswordBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.container);
        binding.sendButton.setOnClickListener(v -> {
            EditText editText = binding.inputLayout.getEditText();
            // A missing EditText counts as empty, and trimming means input of only spaces, such as
            // "  ", also gets the error.
            String email = editText == null ? "" : editText.getText().toString().trim();
            if (email.isEmpty()) {
                binding.inputLayout.setError(getString(R.string.create_account_error1));
                return;
            }
            ForgotPasswordCallback callback = new ForgotPasswordCallback(this);
            // The same callback is registered twice, so on a failure it is called through both the
            // completion path and the failure path.
            FirebaseAuth.getInstance().sendPasswordResetEmail(email)
                    .addOnCompleteListener((OnCompleteListener) callback).addOnFailureListener(callback);
        });
    }
}
