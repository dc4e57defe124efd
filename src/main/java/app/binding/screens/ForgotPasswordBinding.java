/*
 * Inflates the forgot-password layout and keeps its one input field and send button; the root
 * itself is kept only as container.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.welbetec.lifequality.R;

/** Holds the views of the forgot-password screen (activity_forgot_password). */
public final class ForgotPasswordBinding {
    public final LinearLayout container;
    public final TextInputLayout inputLayout;
    public final View sendButton;

    public ForgotPasswordBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        container = (LinearLayout) root;
        inputLayout = root.findViewById(R.id.input_layout);
        sendButton = root.findViewById(R.id.send_button);
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        // Null parent: the root's own layout_ attributes are not applied.
        return new ForgotPasswordBinding(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }
}
