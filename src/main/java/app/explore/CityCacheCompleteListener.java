/*
 * Runs the next Firestore step once a task completes, in one of two flows fixed by the constructor
 * used. In kind 0 the task is a document read, and an absent document leads to a write of
 * dataHolder's value under source at the path and item names. That write then continues in
 * MapLocationCacheListener kind 0. In kind 1 the map in dataHolder is emptied whatever the
 * outcome, and only success leads on to a read handed to TaskListener kind 13. The Ref.ObjectRef
 * holders are shared with the caller, so their element is read at completion, not at construction.
 */
package app.explore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;
import com.welbetec.lifequality.ui.Trends.TrendsCities;
import com.welbetec.lifequality.ui.dataProperty.TrendsModelCountries;

import java.io.Serializable;
import java.util.Map;

import app.binding.screens.ReviewDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * kind 0: writes the admin area cache document if it does not exist yet.
 * kind 1: clears the pending city data and reloads the country cache document.
 */
public final class CityCacheCompleteListener<T> implements OnCompleteListener<T> {

    /**
     * Set only by the constructors, to 0 or 1; onComplete sends every value other than 0 to the
     * kind 1 branch.
     */
    public final int kind;
    public final Object source;
    public final Serializable path;
    public final Object item;
    /**
     * In kind 0 the element is the value written to Firestore; in kind 1 it must be a Map, since
     * it is cast and cleared.
     */
    public final Ref.ObjectRef dataHolder;
    public final Object host;

    /**
     * The fields are shared across kinds, so path holds a Ref.ObjectRef here but a String in kind 0. The
     * casts in onComplete depend on this pairing.
     */
    public CityCacheCompleteListener(Ref.ObjectRef updateCityDataDB, TrendsCities trendsCities, Ref.ObjectRef country, TrendsModelCountries trendsModelCountries, ReviewDetailsBinding binding) {
        this.kind = 1;
        this.dataHolder = updateCityDataDB;
        this.source = trendsCities;
        this.path = country;
        this.item = trendsModelCountries;
        this.host = binding;
    }

    /**
     * The explore flow: path is the collection name and item the document name, both looked up
     * beneath the DocumentReference in source.
     */
    public CityCacheCompleteListener(DocumentReference documentReference, String countryPath, String adminPath, Ref.ObjectRef setDataDB, ExploreFragment exploreFragment) {
        this.kind = 0;
        this.source = documentReference;
        this.path = countryPath;
        this.item = adminPath;
        this.dataHolder = setDataDB;
        this.host = exploreFragment;
    }

    @Override
    public final void onComplete(Task<T> task) {
        int kind = this.kind;
        Ref.ObjectRef dataHolder = this.dataHolder;
        Object host = this.host;
        Object item = this.item;
        Serializable path = this.path;
        Object source = this.source;
        switch (kind) {
            case 0:
                DocumentReference docRefAdminArea = (DocumentReference) source;
                String docCountryPathName = (String) path;
                String docAdminPathName = (String) item;
                ExploreFragment fragment = (ExploreFragment) host;
                // Each check throws if a captured value is null, before any Firestore call is
                // made.
                Intrinsics.checkNotNullParameter(docRefAdminArea, "$docRefAdminArea");
                Intrinsics.checkNotNullParameter(docCountryPathName, "$docCountryPathName");
                Intrinsics.checkNotNullParameter(docAdminPathName, "$docAdminPathName");
                Intrinsics.checkNotNullParameter(dataHolder, "$setDataDB");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    Map<String, Object> data = ((DocumentSnapshot) task.getResult()).getData();
                    // A missing document gives null data and an existing one with no fields gives
                    // an empty map; both count as absent, so a document that has fields is never
                    // overwritten.
                    if (data == null || data.isEmpty()) {
                        // The same holder goes on to the next listener, so the value written here
                        // is also the one later written to the country document if that one is
                        // absent.
                        docRefAdminArea.collection(docCountryPathName).document(docAdminPathName).set(dataHolder.element).addOnCompleteListener(new MapLocationCacheListener(fragment, docCountryPathName, dataHolder, 0));
                        return;
                    }
                    return;
                }
                // A failed read ends the flow without writing anything.
                return;
            // Any kind other than 0 lands here, and the casts below assume the fields came from
            // the five-argument trends constructor.
            default:
                Ref.ObjectRef updateCityDataDB = this.dataHolder;
                TrendsCities trendCities = (TrendsCities) this.source;
                Ref.ObjectRef country = (Ref.ObjectRef) this.path;
                TrendsModelCountries countryItem = (TrendsModelCountries) item;
                ReviewDetailsBinding view = (ReviewDetailsBinding) host;
                Intrinsics.checkNotNullParameter(updateCityDataDB, "$updateCityDataDB");
                Intrinsics.checkNotNullParameter(trendCities, "this$0");
                Intrinsics.checkNotNullParameter(country, "$country");
                Intrinsics.checkNotNullParameter(countryItem, "$item");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(task, "it");
                if (!task.isComplete()) {
                    return;
                }
                // The map is cleared on both branches, so no entries remain once this task has
                // finished, whatever its outcome.
                if (task.isSuccessful()) {
                    ((Map) updateCityDataDB.element).clear();
                    // The path uses the country element twice, as the document id and as the
                    // subcollection name, with the item's getCountries() as the inner document id.
                    trendCities.firestore.collection("mapLocationCache").document((String) country.element).collection((String) country.element).document(countryItem.getCountries()).get().addOnCompleteListener(new app.callbacks.TaskListener(13, trendCities, view));
                    return;
                } else {
                    ((Map) updateCityDataDB.element).clear();
                    return;
                }
        }
    }
}
