package app.login.callbacks;

import android.widget.EditText;
import android.widget.Toast;

import com.welbetec.lifequality.R;
import com.welbetec.ui.login.LoginActivity;

/** UI steps of the login screen: 0 Google gave no id token, 1 Google sign-in failed, 2 email login succeeded. */
public final class LoginUiTask implements Runnable {
    private final LoginActivity activity;
    private final int kind;

    public LoginUiTask(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // Signed in: the typed credentials are not kept on the screen.
            EditText password = activity.getBinding().passwordLayout.getEditText();
            if (password != null) password.getText().clear();
            return;
        }
        Toast.makeText(activity, R.string.login_google_failed, Toast.LENGTH_SHORT).show();
    }
}
