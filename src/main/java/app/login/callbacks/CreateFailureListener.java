/*
 * Reacts to a failed Google Play Services task from the account creation screen by showing a short
 * toast. A failure whose localized message contains the platform's network-error wording gets the
 * app's own try-again text. Any other failure shows its own message.
 */
package app.login.callbacks;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.welbetec.lifequality.R;
import com.welbetec.ui.login.CreateActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.text.StringsKt;

public final class CreateFailureListener implements OnFailureListener {

    public final int mode;
	public final CreateActivity activity;

    public CreateFailureListener(CreateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Exception exception) {
        final int mode = this.mode;

    	switch (mode) {
    		default: {
                ZonedDateTime.ofInstant(
                        Instant.now(), ZoneId.of("Europe/Istanbul")
                ).toInstant().toEpochMilli();

                // The substring match ignores case (the true argument), so the wording is
                // recognised in any capitalization.
                final String localizedMessage = exception.getLocalizedMessage();
                // A missing message is treated as not being a network error
                final boolean isNetworkError = localizedMessage != null
                        && StringsKt.contains(localizedMessage, "A network error (such as timeout", true);
                if(isNetworkError) {
                    Toast.makeText(activity, R.string.noNetworkTryAgain, Toast.LENGTH_SHORT).show();
                } else {
                    // For any failure other than a network error, the user sees the exception's
                    // own localized message.
                    Toast.makeText(
                            activity, exception.getLocalizedMessage(), Toast.LENGTH_SHORT
                    ).show();
                }
            }
			break;
    	}
    }
}
