/*
 * Second stage of the cache write that CityCacheCompleteListener kind 0 starts: kind 0 runs after
 * that write, and kind 1 after the read that kind 0 issues. Both kinds carry the same fragment,
 * document name and data holder. The value written to the country document under mapLocationCache
 * is therefore whatever setDataDB holds when kind 1 completes.
 */
package app.explore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import java.util.Map;

import app.callbacks.CompleteNoopListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * kind 0: once the previous write finished, reads the country cache document.
 * kind 1: writes the country cache document if it does not exist yet.
 */
public final class MapLocationCacheListener implements OnCompleteListener {

    public final int kind;
    public final ExploreFragment fragment;
    public final String docCountryPathName;
    public final Ref.ObjectRef setDataDB;

    public MapLocationCacheListener(ExploreFragment fragment, String docCountryPathName, Ref.ObjectRef setDataDB, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.docCountryPathName = docCountryPathName;
        this.setDataDB = setDataDB;
    }

    @Override
    public final void onComplete(Task task) {
        int kind = this.kind;
        Ref.ObjectRef setDataDB = this.setDataDB;
        String docCountryPathName = this.docCountryPathName;
        ExploreFragment exploreFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(docCountryPathName, "$docCountryPathName");
                Intrinsics.checkNotNullParameter(setDataDB, "$setDataDB");
                Intrinsics.checkNotNullParameter(task, "it");
                // Tests isComplete, not isSuccessful, so the read follows even when the earlier
                // write failed.
                if (task.isComplete()) {
                    exploreFragment.getFirestore().collection("mapLocationCache").document(docCountryPathName).get().addOnCompleteListener(new MapLocationCacheListener(exploreFragment, docCountryPathName, setDataDB, 1));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(docCountryPathName, "$docCountryPathName");
                Intrinsics.checkNotNullParameter(setDataDB, "$setDataDB");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    Map<String, Object> data = ((DocumentSnapshot) task.getResult()).getData();
                    // Null data (no document) and an empty field map both count as absent; a
                    // document that has fields is left alone.
                    if (data == null || data.isEmpty()) {
                        // The write's outcome is handed to CompleteNoopListener of kind 28 and is
                        // not examined here.
                        exploreFragment.getFirestore().collection("mapLocationCache").document(docCountryPathName).set(setDataDB.element).addOnCompleteListener(new CompleteNoopListener(28));
                        return;
                    }
                    return;
                }
                // A failed read ends the chain without writing.
                return;
        }
    }
}
