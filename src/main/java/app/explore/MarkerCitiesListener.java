/*
 * Handles Firestore document task results for one ExploreFragment, using a Ref.ObjectRef that
 * holds the value involved. The kind code decides what a successful completion does. Kind 1 copies
 * the "SetLocation" list into profileLocations and then calls checkLastLocation with the held
 * string. Kind 2 removes the held value from locationList, and any other kind adds it; both of
 * these also post a DelayedExploreTask, with code 25 or 26. On failure, a missing-document error
 * makes the listener create the MarkerCities document with set.
 */
package app.explore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import explore.DelayedExploreTask;
public final class MarkerCitiesListener implements OnFailureListener, OnCompleteListener<DocumentSnapshot> {
    public final ExploreFragment fragment;
    public final Ref.ObjectRef valueHolder;
    public final int kind;

    public MarkerCitiesListener(ExploreFragment exploreFragment, Ref.ObjectRef valueHolder, int kind) {
        this.kind = kind;
        this.fragment = exploreFragment;
        this.valueHolder = valueHolder;
    }
    @Override
    public final void onComplete(Task<DocumentSnapshot> it) {
        int kind = this.kind;
        Ref.ObjectRef markerCityUpdate = this.valueHolder;
        ExploreFragment exploreFragment = this.fragment;
        // In every branch, a task that is incomplete or unsuccessful is ignored here.
        switch (kind) {
            case 1:
                if (it.isComplete() && it.isSuccessful()) {
                    Map<String, Object> map = (Map) it.getResult().getData();
                    // A missing document or field still reaches checkLastLocation, just with
                    // nothing added.
                    ArrayList<String> profileLocs = (ArrayList) (map != null ? map.get("SetLocation") : null);
                    if (profileLocs != null) {
                        Iterator<String> iterator = profileLocs.iterator();
                        while (iterator.hasNext()) {
                            String profileName = (String) iterator.next();
                            // Duplicate names collapse into one entry because profileLocations is
                            // a Set; a null name throws before it is added.
                            Set<String> set = exploreFragment.profileLocations;
                            Objects.requireNonNull(set);
                            Objects.requireNonNull(profileName);
                            set.add(profileName);
                        }
                        // checkLastLocation runs only after every listed name has been added, so
                        // it sees the full set.
                        exploreFragment.checkLastLocation((String) markerCityUpdate.element);
                        return;
                    } else {
                        exploreFragment.checkLastLocation((String) markerCityUpdate.element);
                        return;
                    }
                }
                return;
            case 2:
                if (it.isComplete() && it.isSuccessful()) {
                    DelayedExploreTask.post(exploreFragment, 25, exploreFragment.requireActivity());
                    exploreFragment.locationList.remove(markerCityUpdate.element);
                    return;
                }
                return;
            default:
                if (it.isComplete() && it.isSuccessful()) {
                    // Here the value is added before the delayed task is posted, the reverse of
                    // the order in kind 2.
                    exploreFragment.locationList.add((String) markerCityUpdate.element);
                    DelayedExploreTask.post(exploreFragment, 26, exploreFragment.requireActivity());
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(Exception it) {
        ExploreFragment exploreFragment = this.fragment;
        Ref.ObjectRef markerCityUpdate = this.valueHolder;
        it.getMessage();
        String message = it.getMessage();
        // A failure without a message throws NullPointerException here instead of being handled.
        Objects.requireNonNull(message);
        // A missing document is created instead of updated.
        if (StringsKt.contains(message, "NOT_FOUND: No document to update:", false)) {
            // The error-text match is case-sensitive. The held element is written whole to
            // mapLocationData/MarkerCities, and the result goes to an ExploreTaskListener of kind
            // 1, which only checks isSuccessful.
            exploreFragment.getFirestore().collection("mapLocationData").document("MarkerCities").set(markerCityUpdate.element).addOnCompleteListener(new ExploreTaskListener(1));

        }
    }
}
