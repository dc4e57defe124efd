package app.ui.listeners;

import android.content.DialogInterface;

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
        // Every branch is a no-op.
        switch (action) {
            case 0:
                // Do nothing
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
