/*
 * Reports a failed task from the password reset fragment as a short toast in that fragment's
 * context. Both mode values run the same steps. A localized message that contains the
 * network-error phrase, matched case-insensitively, shows the localized no-network string;
 * anything else shows the exception's localized message as is.
 */
package app.account.listeners;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.welbetec.lifequality.R;
import com.welbetec.ui.account_other.Reset_Password_Account;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResetPasswordFailureHandler implements OnFailureListener {
    /**
     * Chosen at construction; 0 takes the first branch and any other value the default branch,
     * with the same behaviour in both.
     */
    public final int mode;
    public final Reset_Password_Account resetFragment;

    public ResetPasswordFailureHandler(Reset_Password_Account resetFragment, int mode) {
        this.mode = mode;
        this.resetFragment = resetFragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        Context context;
        ZonedDateTime now;
        String localizedMessage;
        // Starts false, so an exception with no localized message skips the network check and goes
        // to the message toast.
        Boolean isNetworkError = false;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(resetFragment, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time the failure is delivered.
                context = resetFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                now = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul"));
                now.toInstant().toEpochMilli();
                localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage != null) {
                    // isNetworkError stays false when the exception has no localized message.
                    isNetworkError = StringsKt.contains(localizedMessage, "A network error (such as timeout", true);
                }
                Intrinsics.checkNotNull(isNetworkError);
                if (isNetworkError) {
                    // Duration 0 is Toast.LENGTH_SHORT; the text comes from the noNetworkTryAgain
                    // string resource.
                    Toast.makeText(context, R.string.noNetworkTryAgain, 0).show();
                } else {
                    Toast.makeText(context, exception.getLocalizedMessage(), 0).show();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(resetFragment, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                context = resetFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                now = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul"));
                now.toInstant().toEpochMilli();
                localizedMessage = exception.getLocalizedMessage();
                if (localizedMessage != null) {
                    // For example, a message starting "A Network Error (such as timeout" still
                    // matches, because the ignoreCase argument is true.
                    isNetworkError = StringsKt.contains(localizedMessage, "A network error (such as timeout", true);
                }
                Intrinsics.checkNotNull(isNetworkError);
                if (isNetworkError) {
                    Toast.makeText(context, R.string.noNetworkTryAgain, 0).show();
                } else {
                    Toast.makeText(context, exception.getLocalizedMessage(), 0).show();
                }
                return;
        }
    }
}
