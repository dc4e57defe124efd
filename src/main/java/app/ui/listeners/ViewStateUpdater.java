/*
 * Switches the account screen between its guest and signed-in layouts, or sets the welcome
 * greeting, depending on the action code. Action 0 shows the guest label and guest actions and
 * hides the greeting, logout and delete buttons. The default branch shows exactly the opposite set
 * of views. Action 1 only sets the greeting text to the welcome string and leaves visibility
 * alone.
 */
package app.ui.listeners;

import android.view.View;

import com.welbetec.lifequality.R;
import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;

import app.binding.screens.AccountViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateUpdater implements Runnable {
    public final Account_Open_Manager manager;
    public final int action;

    public ViewStateUpdater(Account_Open_Manager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The binding is read again before each view and checked non-null, so a binding
                // that is already cleared throws at the first check before any view changes.
                AccountViewBinding binding0 = manager.binding;
                Intrinsics.checkNotNull(binding0);
                binding0.guestLabel.setVisibility(View.VISIBLE);
                AccountViewBinding binding1 = manager.binding;
                Intrinsics.checkNotNull(binding1);
                binding1.greeting.setVisibility(View.GONE);
                AccountViewBinding binding2 = manager.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.guestActions.setVisibility(View.VISIBLE);
                AccountViewBinding binding3 = manager.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.logoutButton.setVisibility(View.GONE);
                AccountViewBinding binding4 = manager.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.deleteButton.setVisibility(View.GONE);
                break;
            case 1:
                AccountViewBinding binding = manager.binding;
                Intrinsics.checkNotNull(binding);
                // Setting the text does not make the greeting visible; it stays hidden if the
                // guest layout was applied last.
                String welcomeText = manager.getResources().getString(R.string.manage_welcometolifequality);
                binding.greeting.setText(welcomeText);
                break;
            default:
                // The default covers every code other than 0 and 1, including negatives, so an
                // unexpected code applies the signed-in layout.
                AccountViewBinding binding01 = manager.binding;
                Intrinsics.checkNotNull(binding01);
                binding01.guestLabel.setVisibility(View.GONE);
                AccountViewBinding binding11 = manager.binding;
                Intrinsics.checkNotNull(binding11);
                binding11.greeting.setVisibility(View.VISIBLE);
                AccountViewBinding binding21 = manager.binding;
                Intrinsics.checkNotNull(binding21);
                binding21.guestActions.setVisibility(View.GONE);
                AccountViewBinding binding31 = manager.binding;
                Intrinsics.checkNotNull(binding31);
                binding31.logoutButton.setVisibility(View.VISIBLE);
                AccountViewBinding binding41 = manager.binding;
                Intrinsics.checkNotNull(binding41);
                binding41.deleteButton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
