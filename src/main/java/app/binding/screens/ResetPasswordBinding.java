/*
 * Inflates the change-password layout and keeps its three password fields and reset button in
 * final fields.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.welbetec.lifequality.R;

/**
 * Holds the views of the change-password screen (fragment_reset_password_account).
 */
public final class ResetPasswordBinding {
    public final View root, resetButton;
    /**
     * The three fields are looked up separately, so comparing the new and confirmed passwords is
     * left to the caller.
     */
    public final TextInputLayout oldPasswordLayout, newPasswordLayout, confirmPasswordLayout;

    public ResetPasswordBinding(View root) {
        this.root = root;
        oldPasswordLayout = root.findViewById(R.id.old_password_layout);
        newPasswordLayout = root.findViewById(R.id.new_password_layout);
        confirmPasswordLayout = root.findViewById(R.id.confirm_password_layout);
        resetButton = root.findViewById(R.id.reset_button);
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false: the root is returned unattached; the caller adds it to parent.
        return new ResetPasswordBinding(inflater.inflate(R.layout.fragment_reset_password_account, parent, false));
    }
}
