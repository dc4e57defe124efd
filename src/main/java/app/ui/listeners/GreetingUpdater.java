/*
 * Writes the greeting on the account screen as the localized open-account label, a space, and a
 * stored profile value. That value is the first name for action 0 and the email for any other
 * action. The preferences arrive in a Ref.ObjectRef whose element must be a SharedPreferences, and
 * the manager's binding must be non-null.
 */
package app.ui.listeners;

import android.content.SharedPreferences;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;

import app.binding.screens.AccountViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GreetingUpdater implements Runnable {
    public final Account_Open_Manager manager;
    public final Ref.ObjectRef preferences;
    public final int action;

    public GreetingUpdater(Account_Open_Manager manager, Ref.ObjectRef preferences, int action) {
        this.action = action;
        this.manager = manager;
        this.preferences = preferences;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                AccountViewBinding binding = manager.binding;
                Intrinsics.checkNotNull(binding);
                String openAccount = manager.getResources().getString(R.string.manage_openaccount);
                // A missing key yields an empty string, so the greeting becomes the label followed
                // by a trailing space.
                String firstname = ((SharedPreferences) preferences.element).getString("Firstname", "");

                String firstNameGreeting = openAccount + ' ' + firstname;
                binding.greeting.setText(firstNameGreeting);
                break;
            // Every code other than 0 shows the email, including negative codes.
            default:
                AccountViewBinding emailBinding = manager.binding;
                Intrinsics.checkNotNull(emailBinding);
                String openAccountText = manager.getResources().getString(R.string.manage_openaccount);
                String email = ((SharedPreferences) preferences.element).getString("Email", "");
                String accountEmailGreeting = openAccountText + ' ' + email;
                emailBinding.greeting.setText(accountEmailGreeting);
                break;
        }
    }
}
