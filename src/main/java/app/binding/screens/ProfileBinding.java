/*
 * Inflates the profile layout and keeps its text fields, the two gender buttons and three action
 * buttons in final fields, looked up once by id.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputLayout;
import com.welbetec.lifequality.R;

/**
 * Holds the views of the profile screen (fragment_profile_update).
 */
public final class ProfileBinding {
    public final View root, saveButton, resetPasswordButton, myPinsButton;
    /**
     * Each TextInputLayout's text is read through getEditText(), and errors can be shown on the
     * layout itself with setError.
     */
    public final TextInputLayout firstNameLayout, emailLayout, ageLayout, countryLayout, stateLayout,
            subscriberTypeLayout;
    /**
     * Typed CompoundButton, so any checkable widget with these ids fits; their state is read with
     * isChecked().
     */
    public final CompoundButton maleButton, femaleButton;

    public ProfileBinding(View root) {
        this.root = root;
        firstNameLayout = root.findViewById(R.id.first_name_layout);
        emailLayout = root.findViewById(R.id.email_layout);
        ageLayout = root.findViewById(R.id.age_layout);
        countryLayout = root.findViewById(R.id.country_layout);
        stateLayout = root.findViewById(R.id.state_layout);
        subscriberTypeLayout = root.findViewById(R.id.subscriber_type_layout);
        maleButton = root.findViewById(R.id.male_button);
        femaleButton = root.findViewById(R.id.female_button);
        saveButton = root.findViewById(R.id.save_button);
        resetPasswordButton = root.findViewById(R.id.reset_password_button);
        myPinsButton = root.findViewById(R.id.my_pins_button);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent gives layout parameters; false leaves attaching to the caller.
        return new ProfileBinding(inflater.inflate(R.layout.fragment_profile_update, parent, false));
    }
}
