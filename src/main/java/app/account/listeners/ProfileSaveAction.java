/*
 * Saves the profile form of the profile update fragment when invoked as a one-argument Kotlin
 * function; it ignores its argument and returns Unit. It writes the trimmed first name, age,
 * country and state to the fragment's SharedPreferences only when the field is non-empty. It also
 * records the signed-in user's email in both the preferences and the shared userData map, and
 * stores gender as "true"/"false" strings. Next it shows a confirmation toast and sends a
 * non-empty first name to the Firebase user as the display name. Finally it clears the four fields
 * and sets each field's hint to its saved value. Any exception stops the sequence and is
 * swallowed.
 */
package app.account.listeners;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.TaskListener;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.welbetec.lifequality.R;
import com.welbetec.ui.account_other.Profile_Update;

import app.binding.screens.ProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class ProfileSaveAction extends Lambda implements Function1 {
    public final Profile_Update profileFragment;
    /**
     * Holder whose element must be a HashMap; the email is put into that map, so whoever holds the
     * same ref sees the change.
     */
    public final Ref.ObjectRef userData;
    /**
     * Kept only to pass on to the listener for the display-name update.
     */
    public final View view;

    public ProfileSaveAction(Profile_Update profileFragment, Ref.ObjectRef userData, View view) {
        super(1);
        this.profileFragment = profileFragment;
        this.userData = userData;
        this.view = view;
    }

    @Override
    public final Object invoke(Object result) {
        // The checkNotNull calls throw when binding, preferences or the profile-update task is
        // null; this catch ends the run silently. Values already written with apply() before the
        // throw stay saved.
        try {
            Profile_Update fragment = this.profileFragment;
            ProfileBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            EditText editText = binding.firstNameLayout.getEditText();
            CharSequence text;
            if (editText != null) {
                text = editText.getText();
            } else {
                text = null;
            }

            SharedPreferences preferences;
            SharedPreferences.Editor editor;
            Editable editable;
            CharSequence trimmed;
            // The emptiness test uses the untrimmed text, so a field holding only spaces passes
            // and stores an empty string after trimming.
            if (text != null && text.length() != 0) {
                preferences = fragment.preferences;
                if (preferences != null) {
                    // Each value gets its own edit() and apply() pair rather than one batched
                    // edit.
                    editor = preferences.edit();
                } else {
                    editor = null;
                }

                Intrinsics.checkNotNull(editor);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                editText = binding.firstNameLayout.getEditText();
                if (editText != null && (editable = editText.getText()) != null) {
                    trimmed = StringsKt.trim(editable);
                } else {
                    trimmed = null;
                }
                // For example, "  abc " typed in the field is stored under "Firstname" as "abc".
                editor.putString("Firstname", String.valueOf(trimmed)).apply();
            }

            HashMap userValues = (HashMap)this.userData.element;
            String email;
            // With no signed-in user, email stays null and String.valueOf turns it into the text
            // "null", which is what goes into the map and the preferences.
            FirebaseUser currentUser = fragment.getAuth().getCurrentUser();
            if (currentUser != null) {
                email = currentUser.getEmail();
            } else {
                email = null;
            }

            userValues.put("Email", String.valueOf(email));
            preferences = fragment.preferences;
            if (preferences != null) {
                editor = preferences.edit();
            } else {
                editor = null;
            }

            Intrinsics.checkNotNull(editor);
            // The current user is looked up again here; the preferences get the same email value
            // as the map.
            currentUser = fragment.getAuth().getCurrentUser();
            if (currentUser != null) {
                email = currentUser.getEmail();
            } else {
                email = null;
            }

            editor.putString("Email", String.valueOf(email)).apply();

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            editText = binding.ageLayout.getEditText();
            if (editText != null) {
                text = editText.getText();
            } else {
                text = null;
            }

            // Age is stored as text under "Age", not parsed as a number, so any non-empty input is
            // kept as typed, minus outer spaces.
            if (text != null && text.length() != 0) {
                preferences = fragment.preferences;
                if (preferences != null) {
                    editor = preferences.edit();
                } else {
                    editor = null;
                }

                Intrinsics.checkNotNull(editor);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                editText = binding.ageLayout.getEditText();
                if (editText != null && (editable = editText.getText()) != null) {
                    trimmed = StringsKt.trim(editable);
                } else {
                    trimmed = null;
                }
                editor.putString("Age", String.valueOf(trimmed)).apply();
            }

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            editText = binding.countryLayout.getEditText();
            if (editText != null) {
                text = editText.getText();
            } else {
                text = null;
            }

            if (text != null && text.length() != 0) {
                preferences = fragment.preferences;
                if (preferences != null) {
                    editor = preferences.edit();
                } else {
                    editor = null;
                }

                Intrinsics.checkNotNull(editor);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                editText = binding.countryLayout.getEditText();
                if (editText != null && (editable = editText.getText()) != null) {
                    trimmed = StringsKt.trim(editable);
                } else {
                    trimmed = null;
                }
                editor.putString("Country", String.valueOf(trimmed)).apply();
            }

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            editText = binding.stateLayout.getEditText();
            if (editText != null) {
                text = editText.getText();
            } else {
                text = null;
            }

            if (text != null && text.length() != 0) {
                preferences = fragment.preferences;
                if (preferences != null) {
                    editor = preferences.edit();
                } else {
                    editor = null;
                }

                Intrinsics.checkNotNull(editor);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                editText = binding.stateLayout.getEditText();
                if (editText != null && (editable = editText.getText()) != null) {
                    trimmed = StringsKt.trim(editable);
                } else {
                    trimmed = null;
                }
                editor.putString("State", String.valueOf(trimmed)).apply();
            }

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // If maleButton is not checked, female is recorded as true. Exactly one of "Male" and
            // "Female" ends up "true".
            if (binding.maleButton.isChecked()) {
                preferences = fragment.preferences;
                if (preferences != null) {
                    editor = preferences.edit();
                } else {
                    editor = null;
                }

                Intrinsics.checkNotNull(editor);
                editor.putString("Male", "true").apply();
                preferences = fragment.preferences;
                if (preferences != null) {
                    editor = preferences.edit();
                } else {
                    editor = null;
                }

                Intrinsics.checkNotNull(editor);
                editor.putString("Female", "false").apply();
            } else {
                preferences = fragment.preferences;
                if (preferences != null) {
                    editor = preferences.edit();
                } else {
                    editor = null;
                }

                Intrinsics.checkNotNull(editor);
                editor.putString("Female", "true").apply();
                preferences = fragment.preferences;
                if (preferences != null) {
                    editor = preferences.edit();
                } else {
                    editor = null;
                }

                Intrinsics.checkNotNull(editor);
                editor.putString("Male", "false").apply();
            }

            // Shown as soon as the local save finishes, before the display-name update below has
            // any result; duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.profileUpdate_info), 1).show();
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            editText = binding.firstNameLayout.getEditText();
            if (editText != null) {
                text = editText.getText();
            } else {
                text = null;
            }

            // A non-empty first name also becomes the account's display name
            if (text != null && text.length() != 0) {
                UserProfileChangeRequest.Builder builder = new UserProfileChangeRequest.Builder();
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                editText = binding.firstNameLayout.getEditText();
                if (editText != null && (editable = editText.getText()) != null) {
                    trimmed = StringsKt.trim(editable);
                } else {
                    trimmed = null;
                }
                builder.setDisplayName(String.valueOf(trimmed));
                UserProfileChangeRequest request = builder.build();
                Intrinsics.checkNotNullExpressionValue(request, "build(...)");
                // Looks the user up through FirebaseAuth.getInstance() rather than
                // fragment.getAuth(). With no user the task is null, the check below throws, and
                // the clearing and hint steps are skipped.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                Task task;
                if (user != null) {
                    task = user.updateProfile(request);
                } else {
                    task = null;
                }

                Intrinsics.checkNotNull(task);
                // updateProfile runs asynchronously, so the fields are cleared below before this
                // listener is called; TaskListener is given 14, the fragment and the view.
                task.addOnCompleteListener(new TaskListener(14, fragment, this.view));
            }

            // Clearing comes after every read of the fields above; if it ran earlier, the
            // emptiness checks would fail and nothing would be saved or sent.
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            editText = binding.firstNameLayout.getEditText();
            if (editText != null) {
                editable = editText.getText();
                if (editable != null) {
                    editable.clear();
                }
            }

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextInputLayout firstNameLayout = binding.firstNameLayout;
            preferences = fragment.preferences;
            String hint;
            if (preferences != null) {
                // Falls back to the localized label when "Firstname" was never saved, so a first
                // save with an empty name keeps the plain label as the hint.
                hint = preferences.getString("Firstname", fragment.getString(R.string.first_name));
            } else {
                hint = null;
            }

            firstNameLayout.setHint(hint);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            editText = binding.ageLayout.getEditText();
            if (editText != null) {
                editable = editText.getText();
                if (editable != null) {
                    editable.clear();
                }
            }

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextInputLayout ageLayout = binding.ageLayout;
            preferences = fragment.preferences;
            if (preferences != null) {
                // Same pattern: the saved age becomes the hint, or the age label if none is
                // stored.
                hint = preferences.getString("Age", fragment.getString(R.string.profile_age));
            } else {
                hint = null;
            }

            ageLayout.setHint(hint);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            editText = binding.countryLayout.getEditText();
            if (editText != null) {
                editable = editText.getText();
                if (editable != null) {
                    editable.clear();
                }
            }

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextInputLayout countryLayout = binding.countryLayout;
            preferences = fragment.preferences;
            if (preferences != null) {
                hint = preferences.getString("Country", fragment.getString(R.string.profile_country));
            } else {
                hint = null;
            }

            countryLayout.setHint(hint);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            editText = binding.stateLayout.getEditText();
            if (editText != null) {
                editable = editText.getText();
                if (editable != null) {
                    editable.clear();
                }
            }

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextInputLayout stateLayout = binding.stateLayout;
            preferences = fragment.preferences;
            if (preferences != null) {
                hint = preferences.getString("State", fragment.getString(R.string.profile_state));
            } else {
                hint = null;
            }

            stateLayout.setHint(hint);
        } catch (Exception ignored) {
        }

        // Returns Unit whether the save completed or an exception cut it short.
        return Unit.INSTANCE;
    }
}
