/*
 * Inflates the login layout and keeps its email and password fields and four buttons in final
 * fields; the root is kept as container.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.welbetec.lifequality.R;

/** Holds the views of the login screen (activity_login). */
public final class LoginBinding {
    public final LinearLayout container;
    public final TextInputLayout emailLayout, passwordLayout;
    public final View loginButton, googleButton, forgotButton, createButton;

    public LoginBinding(View root) {
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        container = (LinearLayout) root;
        emailLayout = root.findViewById(R.id.email_layout);
        passwordLayout = root.findViewById(R.id.password_layout);
        loginButton = root.findViewById(R.id.login_button);
        googleButton = root.findViewById(R.id.google_button);
        forgotButton = root.findViewById(R.id.forgot_button);
        createButton = root.findViewById(R.id.create_button);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped; whatever container
        // receives it sizes it.
        return new LoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }
}
