/*
 * One listener class serves both buttons of the rater dialog. The constructor's kind picks the
 * action, and target's type must match it: an AppRater for kind 0, and a SharedPreferences.Editor
 * for any other kind, or the cast fails.
 */
package app.rater;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** The app-rater dialog's buttons: kind 0 opens the app's store page, kind 1 never asks again. */
public final class RateDialogListener implements DialogInterface.OnClickListener {
    private final Object target;
    private final int kind;

    public RateDialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AppRater appRater = (AppRater) target;
                // The market: URI is built from the AppRater's packageName, and the activity
                // starts from its stored context.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appRater.packageName));
                ((Context) appRater.context).startActivity(intent);
                break;
            }
            // Every kind other than 0 lands here, not only kind 1.
            default: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) target;
                editor.putBoolean("dontshowagain", true);
                // commit writes synchronously, so the flag is stored by the time onClick returns.
                editor.commit();
                break;
            }
        }
    }
}
