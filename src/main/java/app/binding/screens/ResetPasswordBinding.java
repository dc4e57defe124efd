package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.welbetec.lifequality.R;

/**
 * Holds the views of the change-password screen (fragment_reset_password_account). Its callers read the three
 * fields under two sets of names: oldPasswordLayout = firstInput, newPasswordLayout = middleInput,
 * confirmPasswordLayout = lastInput.
 */
public final class ResetPasswordBinding {
    public final View root, resetButton;
    public final TextInputLayout oldPasswordLayout, newPasswordLayout, confirmPasswordLayout, firstInput, middleInput,
            lastInput;

    public ResetPasswordBinding(View root) {
        this.root = root;
        oldPasswordLayout = firstInput = root.findViewById(R.id.old_password_layout);
        newPasswordLayout = middleInput = root.findViewById(R.id.new_password_layout);
        confirmPasswordLayout = lastInput = root.findViewById(R.id.confirm_password_layout);
        resetButton = root.findViewById(R.id.reset_button);
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ResetPasswordBinding(inflater.inflate(R.layout.fragment_reset_password_account, parent, false));
    }
}
