/*
 * Loads the user's pinned items from a Firestore document task and shows them in the pins
 * fragment. onComplete reads the document's "Save" array into the fragment's pins field, which it
 * shares with the fragment. It then shows either the content card or the empty card, and binds a
 * LinearLayoutManager and a PinsAdapter to the recycler when pins exist. onFailure shows a short
 * toast: a localized no-network text when the error message matches a network-error phrase,
 * otherwise the exception's own message.
 */
package app.account.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.welbetec.lifequality.R;
import com.welbetec.ui.account_other.My_Pins;

import app.adapters.PinsAdapter;
import app.binding.views.PinsBinding;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PinsLoadListener implements OnCompleteListener, OnFailureListener {
    public final My_Pins pinsFragment;

    public PinsLoadListener(My_Pins pinsFragment) {
        this.pinsFragment = pinsFragment;
    }

    @Override
    public final void onComplete(Task task) {
        My_Pins fragment = this.pinsFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // Only a successful task changes the pins field or the card visibility.
        if (task.isSuccessful()) {
            // DocumentSnapshot.get returns null for a missing "Save" field, which sends control to
            // the empty-card branch.
            ArrayList<String> savedPins = (ArrayList)((DocumentSnapshot)task.getResult()).get("Save");
            if (savedPins != null) {
                fragment = this.pinsFragment;
                // Reads the field again and stores it on the fragment, replacing any earlier list,
                // so the recycler step below uses the new value.
                ArrayList pins = (ArrayList)((DocumentSnapshot)task.getResult()).get("Save");
                fragment.pins = pins;
                Intrinsics.checkNotNull(pins);
                // Exactly one of contentCard and emptyCard is shown.
                if (pins.size() == 0 || this.pinsFragment.pins == null || ((Collection)this.pinsFragment.pins).isEmpty()) {
                    // For example, a document whose "Save" is an empty array gives size 0, so only
                    // the empty card is shown.
                    PinsBinding binding = this.pinsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.contentCard.setVisibility(View.GONE);
                    binding = this.pinsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.emptyCard.setVisibility(View.VISIBLE);
                } else {
                    PinsBinding binding = this.pinsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.contentCard.setVisibility(View.VISIBLE);
                    binding = this.pinsFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.emptyCard.setVisibility(View.GONE);
                }
            } else {
                PinsBinding binding = this.pinsFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.contentCard.setVisibility(View.GONE);
                binding = this.pinsFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.emptyCard.setVisibility(View.VISIBLE);
            }
        }

        // This runs even when the task failed. It then uses whatever pins the fragment already
        // holds, and the adapter is attached only for a non-empty list.
        if (this.pinsFragment.pins != null && !((Collection)this.pinsFragment.pins).isEmpty()) {
            this.pinsFragment.getContext();
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the task completes.
            LinearLayoutManager manager = new LinearLayoutManager(this.pinsFragment.requireContext());
            PinsBinding binding = this.pinsFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.pinsRecycler.setLayoutManager(manager);
            ArrayList pins = this.pinsFragment.pins;
            Intrinsics.checkNotNull(pins);
            // A new adapter is built over the fragment's list on every completion, replacing
            // whatever adapter the recycler had before.
            PinsAdapter adapter = new PinsAdapter(pins);
            binding = this.pinsFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.pinsRecycler.setAdapter(adapter);
        }

    }

    @Override
    public final void onFailure(Exception exception) {
        Fragment fragment = this.pinsFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        // Like any requireContext call, this throws if the fragment is detached when the failure
        // arrives.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ZonedDateTime now = ZonedDateTime.ofInstant(Instant.now(), ZoneId.of("Europe/Istanbul"));
        now.toInstant().toEpochMilli();
        String localizedMessage = exception.getLocalizedMessage();
        Boolean isNetworkError;
        if (localizedMessage != null) {
            // Case-insensitive substring test, so a message beginning "a network error (such as
            // timeout, ..." counts as a network failure.
            isNetworkError = StringsKt.contains(localizedMessage, "A network error (such as timeout", true);
        } else {
            isNetworkError = false;
        }
        Intrinsics.checkNotNull(isNetworkError);
        if (isNetworkError) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, R.string.noNetworkTryAgain, 0).show();
        } else {
            Toast.makeText(context, (CharSequence)exception.getLocalizedMessage(), 0).show();
        }

    }
}
