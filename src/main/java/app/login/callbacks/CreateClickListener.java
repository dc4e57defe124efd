/*
 * Handles clicks on the account creation screen, choosing its action from the mode fixed at
 * construction. Modes 0 and 1 open the privacy policy or the terms page in whatever app can view
 * it, and do nothing if no app can. Any other mode reads the email, password and confirmation
 * fields and the two consent switches from the activity's binding. It checks them in a fixed order
 * and shows only the first failing error, with focus, on its field. When every check passes, it
 * hands the email and password to a RatingsTask run through the activity's UI thread.
 */
package app.login.callbacks;

import app.ui.ratings.RatingsTask;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.welbetec.lifequality.R;
import com.welbetec.ui.login.CreateActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

/**
 * One instance serves one control; the mode given at construction decides which of the three
 * behaviours onClick runs.
 */
public final class CreateClickListener implements View.OnClickListener {

    /**
     * 0 opens the privacy page, 1 the terms page, and any other value runs the sign-up checks.
     */
    public final int mode;
	/**
	 * Supplies the view binding, strings, package manager and UI thread used by every branch.
	 */
	public final CreateActivity activity;

    public CreateClickListener(CreateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final int mode = this.mode;
    	final CreateActivity activity = this.activity;

    	switch (mode) {
    		case 0: {
				ZonedDateTime.ofInstant(
                    Instant.now(), ZoneId.of("Europe/Istanbul")
				).toInstant().toEpochMilli();

				// The address is a shared base plus a page name; case 1 builds the terms address
				// the same way.
				final String url = "https://docs.example/site/".concat("privacy-policy");
				Uri uri = Uri.parse(url);
				if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
					uri = Uri.parse("http://".concat(url));
				}

				// ACTION_VIEW on the URI lets the system pick a browser or other viewer for the
				// page.
				final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// Verify that the intent will resolve to an activity
				if (intent.resolveActivity(
                    activity.getPackageManager()
				) != null) {
					// This runs only when resolveActivity found a handler, so a device with no
					// viewer skips the launch instead of throwing ActivityNotFoundException.
					ContextCompat.startActivity(
                        activity, intent, null
					);
				}
			}
			break;

			case 1: {
				ZonedDateTime.ofInstant(
                    Instant.now(), ZoneId.of("Europe/Istanbul")
				).toInstant().toEpochMilli();

				final String url = "https://docs.example/site/".concat("terms-conditions");
				Uri uri = Uri.parse(url);
				if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
					uri = Uri.parse("http://".concat(url));
				}

				final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// Verify that the intent will resolve to an activity
				if (intent.resolveActivity(
                    activity.getPackageManager()
				) != null) {
					ContextCompat.startActivity(
                        activity, intent, null
					);
				}
			}
			break;

			default: {
                // Email and password are kept in Kotlin ObjectRef holders, the form in which they
                // are passed to RatingsTask below.
                final Ref.ObjectRef<CharSequence> email = new Ref.ObjectRef<>();
                final EditText editText = activity.binding().emailLayout.getEditText();
                final Editable emailText = editText != null ? editText.getText() : null;
                // Surrounding whitespace is trimmed, so a field holding only spaces counts as
                // empty in the checks below.
                email.element = String.valueOf(
                        emailText != null ? StringsKt.trim(emailText) : null
                );

                final Ref.ObjectRef<CharSequence> password = new Ref.ObjectRef<>();
                final EditText passwordEditText = activity.binding().passwordLayout.getEditText();
                final Editable passwordText = passwordEditText != null ? passwordEditText.getText() : null;
                password.element = String.valueOf(
                        passwordText != null ? StringsKt.trim(passwordText) : null
                );
                final EditText confirmEditText = activity.binding().confirmLayout.getEditText();
                final Editable confirmText = confirmEditText != null ? confirmEditText.getText() : null;
                // The confirmation is trimmed the same way, so " secret1 " and "secret1" count as
                // matching.
                final String confirm = String.valueOf(confirmText != null ? StringsKt.trim(confirmText) : null);
                // Only the switch references are taken here; whether each is checked is read when
                // its check runs.
                final SwitchMaterial privacySwitch = activity.binding().privacySwitch;
                final SwitchMaterial termsSwitch = activity.binding().termsSwitch;

                // An empty or badly formed email stops all later checks. Otherwise the password
                // checks below run in a fixed order, each only after the one before it passed, so
                // at most one of those errors shows at a time.
                if (email.element.length() == 0) {
                    activity.binding().emailLayout.setError(activity.getString(R.string.create_account_error1));
                    activity.binding().emailLayout.requestFocus();
                } else {
                    activity.binding().emailLayout.setError(null);
                    // Once the email is non-empty, its end icon becomes a clear-text button; each
                    // password field gets the same icon once it passes its own empty check.
                    activity.binding().emailLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                    // Format is tested with Android's Patterns.EMAIL_ADDRESS; for example "user@"
                    // fails and shows error2 on the email field.
                    if (!Patterns.EMAIL_ADDRESS.matcher(email.element).matches()) {
                        activity.binding().emailLayout.setError(activity.getString(R.string.create_account_error2));
                        activity.binding().emailLayout.requestFocus();
                    } else {
                        activity.binding().emailLayout.setError(null);
                        if(password.element.length() == 0) {
                            activity.binding().passwordLayout.setError(activity.getString(R.string.create_account_error3));
                            activity.binding().passwordLayout.requestFocus();
                        } else {
                            activity.binding().passwordLayout.setError(null);
                            activity.binding().passwordLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                            // Both password fields use the same empty-field message, error3.
                            if(confirm.length() == 0) {
                                activity.binding().confirmLayout.setError(activity.getString(R.string.create_account_error3));
                                activity.binding().confirmLayout.requestFocus();
                            } else {
                                activity.binding().confirmLayout.setError(null);
                                activity.binding().confirmLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                                // Exact, case-sensitive comparison of the trimmed entries;
                                // "Secret1" against "secret1" shows error4 on the confirmation
                                // field.
                                if (!password.element.equals(confirm)) {
                                    activity.binding().confirmLayout.setError(activity.getString(R.string.create_account_error4));
                                    activity.binding().confirmLayout.requestFocus();
                                } else {
                                    // A matching pair clears any earlier error on the password
                                    // field before the length rule is applied to it.
                                    activity.binding().passwordLayout.setError(null);
                                    activity.binding().confirmLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                                    // Length is checked only after the entries match: "abc12"
                                    // typed twice is 5 characters, so error5 appears on the
                                    // password field, not on the confirmation.
                                    if (password.element.length() < 6) {
                                        activity.binding().passwordLayout.setError(activity.getString(R.string.create_account_error5));
                                        activity.binding().passwordLayout.requestFocus();
                                    } else {
                                        activity.binding().passwordLayout.setError(null);
                                        // The consent switches are checked with privacy first,
                                        // then terms, and only a failing switch gets its error and
                                        // focus.
                                        if (!privacySwitch.isChecked()) {
                                            activity.binding().privacySwitch.setError(activity.getString(R.string.create_account_error6));
                                            activity.binding().privacySwitch.requestFocus();
                                        } else {
                                            activity.binding().privacySwitch.setError(null);
                                            if (!termsSwitch.isChecked()) {
                                                activity.binding().termsSwitch.setError(activity.getString(R.string.create_account_error7));
                                                activity.binding().termsSwitch.requestFocus();
                                            } else {
                                                activity.binding().termsSwitch.setError(null);
                                                // Reached only after the email is well formed, both
                                                // password fields match with at least 6 characters,
                                                // and both switches are on.
                                                activity.runOnUiThread(new RatingsTask(activity, email, password, 11));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
			break;
		}
    }
}
