package app.rating;

import android.os.Looper;

import app.search.AutocompleteAdapter;

import com.google.android.gms.location.LocationRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** The explore screen's success results, picked by kind: 4 autocomplete predictions, 5 location settings satisfied. */
public final class PredictionResultHandler implements Function1<Object, Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public PredictionResultHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object result) {
        switch (kind) {
            case 4: {
                // This request's own list receives the predictions and becomes the autocomplete list.
                ArrayList list = (ArrayList) ((Ref.ObjectRef) first).element;
                list.addAll(((FindAutocompletePredictionsResponse) result).getAutocompletePredictions());
                AutocompleteAdapter adapter = ((ExploreFragment) second).getSearchAdapter();
                adapter.items = list;
                adapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                // Location settings are satisfied: ask for updates; the fragment's location callback takes the first fix.
                ExploreFragment fragment = (ExploreFragment) first;
                fragment.getFusedLocationClient().requestLocationUpdates((LocationRequest) second, fragment.getLocationCallback(), Looper.getMainLooper());
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
