// Stand-in for the Places SDK's PlacesClient (Google's Places servers): autocomplete matches the query text, ignoring
// case and accents, against the stand-in place table (standin.PlaceTable); the Task completes on the main looper.
package com.google.android.libraries.places.api.net;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceTable;

public final class PlacesClient {
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> found = new ArrayList<>();
        for (PlaceTable.Place p : PlaceTable.search(request.query)) found.add(new AutocompletePrediction(p.id, p.name, p.secondaryText()));
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(new FindAutocompletePredictionsResponse(found)));
        return source.getTask();
    }
}
