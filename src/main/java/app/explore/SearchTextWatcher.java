/*
 * Drives address autocomplete for the Explore search box. A change that leaves at least three
 * characters shows the cancel button and the results list and sends a Places autocomplete request
 * limited to addresses; shorter text hides both. Results pass through a PredictionResultHandler
 * wrapped in a MultiTargetListener, and failures go to an ExploreTaskListener. After each change,
 * the cancel button's listener is rebound to the current text, and the no-results card and the
 * Google logo are hidden.
 */
package app.explore;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.screens.MainScreenBinding;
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

public final class SearchTextWatcher implements TextWatcher {
    public final ExploreFragment fragment;

    public final Ref.ObjectRef placesClientHolder;

    public SearchTextWatcher(final ExploreFragment fragment, final Ref.ObjectRef placesClientHolder) {
        this.fragment = fragment;
        this.placesClientHolder = placesClientHolder;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        // For example, typing "Ro" keeps the list hidden, and the third letter of "Rom" sends the
        // first request. Every later keystroke sends another request.
        final int minSearchLength = 3;
        Integer length;
        if (s != null) {
            length = s.length();
        } else {
            length = null;
        }

        // A null CharSequence fails here with a NullPointerException before any view is touched.
        Intrinsics.checkNotNull(length);

        if (length < minSearchLength) {
            // layoutBinding must be non-null while the watcher is active; each read is checked and
            // throws otherwise.
            MainScreenBinding binding = fragment.layoutBinding;
            Intrinsics.checkNotNull(binding);
            binding.cancelTxtBtn.setVisibility(View.INVISIBLE);
            binding = fragment.layoutBinding;
            Intrinsics.checkNotNull(binding);
            binding.searchRecyclerview.setVisibility(View.GONE);
        } else {
            final MainScreenBinding binding = fragment.layoutBinding;
            Intrinsics.checkNotNull(binding);
            binding.cancelTxtBtn.setVisibility(View.VISIBLE);
            fragment.layoutBinding.searchRecyclerview.setVisibility(View.VISIBLE);

            // A fresh list is made for each request and wrapped in an ObjectRef, so each response
            // is collected into its own list and never into the list of an earlier query.
            final Ref.ObjectRef predictionsHolder = new Ref.ObjectRef();


            final ArrayList<String> predictions = new ArrayList<>();

            predictionsHolder.element = predictions;

            final FindAutocompletePredictionsRequest request =
                    FindAutocompletePredictionsRequest.builder().setTypesFilter(CollectionsKt.listOf("address")).setQuery(s.toString()).build();


            final Task<FindAutocompletePredictionsResponse> predictionsResponseTask;

            // This cast holds only if placesClientHolder.element was given a PlacesClient when the watcher was
            // built.
            predictionsResponseTask = ((PlacesClient) placesClientHolder.element).findAutocompletePredictions(request);

            final PredictionResultHandler resultHandler = new PredictionResultHandler(4, predictionsHolder, fragment);

            predictionsResponseTask.addOnSuccessListener(new MultiTargetListener(3, resultHandler))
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
        final int textLength = length;

        // A length is never negative, so this block runs on every non-null change.
        if (textLength >= 0) {

            MainScreenBinding binding = fragment.layoutBinding;
            Intrinsics.checkNotNull(binding);
            // The cancel listener is recreated on each change so that it captures the current
            // Editable.
            binding.cancelTxtBtn.setOnClickListener(new ActionClickListener(0, s, fragment));

            binding = fragment.layoutBinding;
            Intrinsics.checkNotNull(binding);

            final View cardView2 = binding.noSearchDataExpand;
            cardView2.setVisibility(View.GONE);

            binding = fragment.layoutBinding;

            Intrinsics.checkNotNull(binding);

            final View imageView2 = binding.searchGoogleLogo;

            imageView2.setVisibility(View.GONE);
        }
    }
}
