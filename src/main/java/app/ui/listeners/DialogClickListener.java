package app.ui.listeners;

import android.content.DialogInterface;

import com.welbetec.lifequality.ui.Account.account_main.Account_Open_Manager;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

/**
 * Dialog button listener that takes no further action when clicked.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch is a no-op; the field reads have no effect on the dialog.
        switch (action) {
            case 0:
                // Do nothing
                int key1 = Account_Open_Manager.ZERO;
                break;
            case 1:
                break;
            default:
                int key3 = ExploreFragment.DEFAULT_STATE;
                break;
        }
    }
}
