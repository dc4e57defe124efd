/*
 * Signs a user in with email and password or with Google, and reports success to its caller with
 * result 200. Email login checks both fields first, then LoginCallback steps 3 and 4 take the
 * completion and the failure. The Google button launches the sign-in intent, and LoginCallback
 * step 1 takes its result. Forgot password and account creation open through one shared launcher,
 * whose results go to LoginCallback step 0.
 */
package com.welbetec.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbetec.lifequality.R;

import java.util.Collections;

import app.binding.screens.LoginBinding;
import app.login.callbacks.LoginCallback;
import app.login.callbacks.LoginUiTask;

/** Login with email and password or Google; a successful login returns 200 to the caller. */
public final class LoginActivity extends AppCompatActivity {
    public final FirebaseAuth auth = FirebaseAuth.getInstance();
    private LoginBinding binding;
    /** CreateActivity and ForgotPassword: their 200 passes through to this screen's caller (LoginCallback step 0). */
    private final ActivityResultLauncher<Intent> screenLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new LoginCallback(this, 0));
    /**
     * Both launchers are registered as fields, during construction, because registering after the
     * activity has started throws an exception.
     */
    private final ActivityResultLauncher<Intent> googleLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new LoginCallback(this, 1));

    public LoginBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.container);
        binding.loginButton.setOnClickListener(v -> signIn());
        binding.googleButton.setOnClickListener(v -> {
            // Built anew on each click with the same web client id the Account tab uses; here the
            // client only supplies the sign-in intent.
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
            GoogleSignInClient client = GoogleSignIn.getClient(this, options);
            googleLauncher.launch(client.getSignInIntent());
        });
        binding.forgotButton.setOnClickListener(v -> screenLauncher.launch(new Intent(this, ForgotPassword.class)));
        binding.createButton.setOnClickListener(v -> screenLauncher.launch(new Intent(this, CreateActivity.class)));
    }

    private void signIn() {
        // text turns a missing field into "" and trims the input, so a value of only spaces counts
        // as empty.
        String email = text(binding.emailLayout.getEditText()), password = text(binding.passwordLayout.getEditText());
        // Both errors are set or cleared on every press, so a field fixed since the last try loses
        // its old error. For example, an empty email with a filled password shows only the email
        // error.
        binding.emailLayout.setError(email.isEmpty() ? getString(R.string.create_account_error1) : null);
        binding.passwordLayout.setError(password.isEmpty() ? getString(R.string.create_account_error3) : null);
        // Nothing reaches Firebase unless both fields hold text.
        if (email.isEmpty() || password.isEmpty()) return;
        // Listeners tied to this activity are removed when it stops, so a result that arrives
        // after that is not delivered to them.
        auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, (OnCompleteListener) new LoginCallback(this, 3))
                .addOnFailureListener(this, new LoginCallback(this, 4));
    }

    private static String text(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /** The end of a Google sign-in (LoginCallback step 2): signed in returns 200, otherwise the failure is shown. */
    public void onSignInResult(FirebaseUser user) {
        // A null user is treated as a failed sign-in. runOnUiThread runs LoginUiTask at once when
        // already on the UI thread, and posts it otherwise.
        if (user == null) {
            runOnUiThread(new LoginUiTask(this, 1));
            return;
        }
        // A first Google sign-in gets its users/{uid} document, as a created account does (TaskListener kind 15).
        DocumentReference document = FirebaseFirestore.getInstance().collection("users").document(user.getUid());
        // Not awaited: the result is set and the activity finishes before this read completes, and
        // the listener is not tied to the activity.
        document.get().addOnSuccessListener(snapshot -> {
            // Only a missing document is written, so an existing account keeps its fields.
            // String.valueOf turns a null email into the text "null".
            if (!snapshot.exists()) document.set(Collections.singletonMap("Email", String.valueOf(user.getEmail())));
        });
        // The incoming intent goes back as the result data, along with the 200 that callers check
        // for.
        setResult(200, getIntent());
        finish();
        // finish only schedules the close, so the toast can still be created from this activity.
        Toast.makeText(this, R.string.loginPage_login, Toast.LENGTH_SHORT).show();
    }
}
