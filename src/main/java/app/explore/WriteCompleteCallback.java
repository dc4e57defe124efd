package app.explore;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a write in the signed-in path. The constructor's parameter order picks the mode: repo
 * first gives mode 0, after the SetLocation update; shardRef first gives mode 1, after the
 * SetComments update.
 */
public final class WriteCompleteCallback implements OnCompleteListener<Void> {
    public final DocumentReference shardRef;
    public final Map data;
    public final LocationDialogFragment repo;
    public final DocumentReference ref;
    public final int mode;

    public WriteCompleteCallback(LocationDialogFragment repo, final DocumentReference shardRef, final Map data, final DocumentReference ref) {
        mode = 0;
        this.repo = repo;
        this.shardRef = shardRef;
        this.data = data;
        this.ref = ref;
    }

    public WriteCompleteCallback(final DocumentReference shardRef, final Map data, final LocationDialogFragment repo, final DocumentReference ref) {
        mode = 1;
        this.shardRef = shardRef;
        this.data = data;
        this.repo = repo;
        this.ref = ref;
    }

    @Override
    public void onComplete(final Task<Void> task) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isComplete() && task.isSuccessful()) {
                    // Only a completed, successful update reaches the local lists and the shard
                    // write.
                    SharedPreferences p4 = repo.userPrefs;
                    Intrinsics.checkNotNull(p4);
                    final String dKey = "location";
                    final String[] valueArray = new String[]{dKey};
                    final String keyVal = "LocationList";
                    // A missing key falls back to a set built from the single entry "location".
                    final Set<String> loc4 = p4.getStringSet(keyVal, SetsKt.mutableSetOf(valueArray));
                    repo.userLocations = loc4;
                    // A new set is built because the set returned by getStringSet must not be
                    // modified.
                    final LinkedHashSet locationSetTemp = new LinkedHashSet();
                    final Set myLocation = repo.userLocations;
                    Intrinsics.checkNotNull(myLocation);

                    String loc3;
                    boolean result = false;
                    // Entries are copied in order. For each one other than the current location,
                    // the copy plus the current location is saved and isWrite is set to "false".
                    // An empty set, or one holding only the current location, saves nothing.
                    for (String loc2 : (Set<String>) myLocation) {
                        locationSetTemp.add(loc2);
                        loc3 = repo.location;

                        result = loc2.equals(loc3);
                        if (result) {
                            continue;
                        }

                        final Set temp = locationSetTemp;
                        temp.add(repo.location);
                        final String prefKey = keyVal;
                        final String storedKey = "isWrite";
                        SharedPreferences prefs = repo.userPrefs;
                        Intrinsics.checkNotNull(prefs);
                        final SharedPreferences.Editor editor = prefs.edit();
                        editor.putStringSet(prefKey, locationSetTemp).apply();
                        prefs = repo.userPrefs;
                        Intrinsics.checkNotNull(prefs);
                        final SharedPreferences.Editor edit = prefs.edit();
                        edit.putString(storedKey, "false").apply();
                    }

                    SharedPreferences backup = repo.guestPrefs;
                    Intrinsics.checkNotNull(backup);
                    final String dKey2 = "location";
                    final String[] keyValue = new String[]{dKey2};
                    final String key2 = "LocationList";
                    final Set<String> loc15 = backup.getStringSet(key2, SetsKt.mutableSetOf(keyValue));
                    repo.guestLocations = loc15;
                    final LinkedHashSet locationSetTemp2 = new LinkedHashSet();
                    final Set myLocation2 = repo.guestLocations;
                    Intrinsics.checkNotNull(myLocation2);

                    // Same pass over the backup preferences, without the isWrite flag.
                    for (String backupLoc : (Set<String>) myLocation2) {
                        locationSetTemp2.add(backupLoc);

                        result = backupLoc.equals(repo.location);
                        if (result) {
                            continue;
                        }

                        locationSetTemp2.add(repo.location);
                        final String prefKey2 = key2;
                        backup = repo.guestPrefs;
                        Intrinsics.checkNotNull(backup);
                        final SharedPreferences.Editor backEdit = backup.edit();
                        backEdit.putStringSet(prefKey2, locationSetTemp2).apply();
                    }

                    final Activity activity;
                    final ExploreViewAction action;
                    activity = repo.getActivity();
                    // getActivity() is null once the fragment is detached. The UI update is then
                    // skipped, but the writes below still run.
                    if (activity != null) {
                        action = new ExploreViewAction(repo,1);
                        final Runnable runOnUI = action;
                        activity.runOnUiThread(runOnUI);
                    }

                    // With a comment, the location is added to SetComments first, and the shard
                    // update and comment follow in mode 1. Without one, the shard is updated
                    // directly.
                    if (repo.comment.length() != 0) {
                        final HashMap map = new HashMap();

                        final FieldValue valueToSet = FieldValue.arrayUnion(repo.location);

                        Intrinsics.checkNotNullExpressionValue(valueToSet, "arrayUnion(...)");

                        map.put("SetComments", valueToSet);

                        final CollectionReference collection3 = repo.firestore.collection("users");

                        final DocumentReference doc3 = collection3.document(repo.userId);

                        final Task<Void> update1 = doc3.update(map);

                        final OnCompleteListener listener = new WriteCompleteCallback(shardRef, data, repo, ref);

                        update1.addOnCompleteListener(listener);
                    } else {
                        final Task<Void> update2 = shardRef.update(data);
                        final OnCompleteListener listener2 = new LocationTaskListener(repo, 3);

                        update2.addOnCompleteListener(listener2);
                    }
                }

                return;
            }

            default:
                Intrinsics.checkNotNullParameter(task, "it");
                // In mode 1 the shard is updated only after SetComments succeeded, and the comment
                // is then saved with the user id.
                if (task.isComplete() && task.isSuccessful()) {
                    try {
                        final Task<Void> update2 = shardRef.update(data);
                        final CommentWriteCallback callback = new CommentWriteCallback(repo, ref, 1);
                        update2.addOnCompleteListener(callback);
                    } catch (java.lang.Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }
}
