/*
 * Inflates the create-account layout and keeps its input fields, consent switches and buttons in
 * final fields for the caller to read.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.welbetec.lifequality.R;

/** Holds the views of the create-account screen (activity_create). */
public final class CreateBinding {
    public final View root, privacyButton, termsButton, createButton;
    /**
     * Each TextInputLayout wraps its field; the typed text comes from getEditText(), which is null
     * if the layout holds none.
     */
    public final TextInputLayout emailLayout, passwordLayout, confirmLayout;
    public final SwitchMaterial privacySwitch, termsSwitch;

    public CreateBinding(View root) {
        this.root = root;
        emailLayout = root.findViewById(R.id.email_layout);
        passwordLayout = root.findViewById(R.id.password_layout);
        confirmLayout = root.findViewById(R.id.confirm_layout);
        privacySwitch = root.findViewById(R.id.privacy_switch);
        termsSwitch = root.findViewById(R.id.terms_switch);
        privacyButton = root.findViewById(R.id.privacy_button);
        termsButton = root.findViewById(R.id.terms_button);
        createButton = root.findViewById(R.id.create_button);
    }

    public static CreateBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes get no LayoutParams; the container it
        // is later added to decides its size.
        return new CreateBinding(inflater.inflate(R.layout.activity_create, null, false));
    }
}
