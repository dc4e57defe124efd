package app.explore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.screens.ExploreBinding;
import app.rating.PredictionResultHandler;
import app.callbacks.MultiTargetListener;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Drives the address search box. Below three characters the search icon and suggestion list are
 * hidden; from three on, each change sends a new Places autocomplete query.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ExploreFragment fragment;

    public final Ref.ObjectRef holder;

    public SearchTextWatcher(final ExploreFragment frag, final Ref.ObjectRef ph) {
        fragment = frag;
        holder = ph;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        // Shorter queries are never sent: "ab" hides the results, while "abc" shows them and fires
        // a request.
        final int MinSearchLength = 3;
        Integer length;
        if (s != null) {
            length = s.length();
        } else {
            length = null;
        }

        Intrinsics.checkNotNull(length);

        if (length < MinSearchLength) {
            ExploreBinding b = fragment.layoutBinding;
            Intrinsics.checkNotNull(b);
            b.imageView.setVisibility(View.INVISIBLE);
            b = fragment.layoutBinding;
            Intrinsics.checkNotNull(b);
            b.recyclerView2.setVisibility(View.GONE);
        } else {
            final ExploreBinding b = fragment.layoutBinding;
            Intrinsics.checkNotNull(b);
            b.imageView.setVisibility(View.VISIBLE);
            fragment.layoutBinding.recyclerView2.setVisibility(View.VISIBLE);

            // A new object and list are made for each request, so each response handler fills its
            // own list.
            final Ref.ObjectRef arrayList = new Ref.ObjectRef();


            final ArrayList<String> lr = new ArrayList<>();

            arrayList.element = lr;

            // Restricts predictions to address-type results and sends the whole current text, not
            // just the changed span.
            final FindAutocompletePredictionsRequest request =
                    FindAutocompletePredictionsRequest.builder().setTypesFilter(CollectionsKt.listOf("address")).setQuery(s.toString()).build();


            final Task<FindAutocompletePredictionsResponse> predictionsResponseTask;

            // This cast holds only if holder.a was given a PlacesClient when the watcher was
            // built.
            predictionsResponseTask = ((PlacesClient) holder.element).findAutocompletePredictions(request);

            final PredictionResultHandler rh = new PredictionResultHandler(4, arrayList, fragment);

            predictionsResponseTask.addOnSuccessListener(new MultiTargetListener(3, rh))
                    .addOnFailureListener(new ExploreTaskListener(2));

        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        Integer length;

        if (s != null) {
            length = s.length();
        } else {
            length = null;
        }

        Intrinsics.checkNotNull(length);
        final int action1 = length;

        // A length is never negative, so this runs on every edit: the icon's click is rebound to
        // the current text, and cardView2 and imageView2 are hidden.
        if (action1 >= 0) {

            ExploreBinding b = fragment.layoutBinding;
            Intrinsics.checkNotNull(b);
            b.imageView.setOnClickListener(new ActionClickListener(0, s, fragment));

            b = fragment.layoutBinding;
            Intrinsics.checkNotNull(b);

            final View cardView2 = b.cardView2;
            cardView2.setVisibility(View.GONE);

            b = fragment.layoutBinding;

            Intrinsics.checkNotNull(b);

            final View imageView2 = b.imageView2;

            imageView2.setVisibility(View.GONE);
        }
    }
}
