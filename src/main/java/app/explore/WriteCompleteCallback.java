/*
 * Continues the signed-in save after an update to the users document. Mode 0 follows the
 * SetLocation update: it records the current location in two SharedPreferences location lists and
 * runs an ExploreViewAction on the UI thread. It then either adds the location to SetComments,
 * when there is comment text, or updates the shard directly. Mode 1 follows that SetComments
 * update: it updates the shard and hands on to CommentWriteCallback, which stores the comment with
 * the userID. Neither mode starts anything after a failed task.
 */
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
 * Runs after a write in the signed-in path. The constructor's parameter order picks the mode: dialog
 * first gives mode 0, after the SetLocation update; shardRef first gives mode 1, after the
 * SetComments update.
 */
public final class WriteCompleteCallback implements OnCompleteListener<Void> {
    /**
     * The chosen shard document; both modes end by calling update(data) on it.
     */
    public final DocumentReference shardRef;
    public final Map data;
    public final LocationDialogFragment dialog;
    /**
     * Parent document, passed on to CommentWriteCallback, whose comments subcollection receives
     * the comment.
     */
    public final DocumentReference ref;
    public final int mode;

    public WriteCompleteCallback(LocationDialogFragment dialog, final DocumentReference shardRef, final Map data, final DocumentReference ref) {
        mode = 0;
        this.dialog = dialog;
        this.shardRef = shardRef;
        this.data = data;
        this.ref = ref;
    }

    public WriteCompleteCallback(final DocumentReference shardRef, final Map data, final LocationDialogFragment dialog, final DocumentReference ref) {
        mode = 1;
        this.shardRef = shardRef;
        this.data = data;
        this.dialog = dialog;
        this.ref = ref;
    }

    @Override
    public void onComplete(final Task<Void> task) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isComplete() && task.isSuccessful()) {
                    SharedPreferences userPrefs = dialog.userPrefs;
                    Intrinsics.checkNotNull(userPrefs);
                    final String defaultLocation = "location";
                    final String[] defaultLocations = new String[]{defaultLocation};
                    final String listKey = "LocationList";
                    // When no list is saved yet, a default set holding the single string
                    // "location" is read instead, so the loop still runs once.
                    final Set<String> storedLocations = userPrefs.getStringSet(listKey, SetsKt.mutableSetOf(defaultLocations));
                    dialog.userLocations = storedLocations;
                    // The merge goes into a new LinkedHashSet because the set returned by
                    // getStringSet must not be modified; the new set also keeps insertion order.
                    final LinkedHashSet mergedUserLocations = new LinkedHashSet();
                    final Set userLocations = dialog.userLocations;
                    Intrinsics.checkNotNull(userLocations);

                    String currentLocation;
                    boolean result = false;
                    // Entries are copied in order. For each one other than the current location,
                    // the copy plus the current location is saved and isWrite is set to "false".
                    // An empty set, or one holding only the current location, saves nothing.
                    for (String location : (Set<String>) userLocations) {
                        // For a stored set {"location"} and current location "Rome": "location" is
                        // copied, it differs from "Rome", so {"location", "Rome"} is saved and
                        // isWrite becomes "false". For a stored set {"Rome"}, the only entry
                        // equals the current location, so nothing is saved.
                        mergedUserLocations.add(location);
                        currentLocation = dialog.location;

                        result = location.equals(currentLocation);
                        if (result) {
                            continue;
                        }

                        final Set mergedLocations = mergedUserLocations;
                        mergedLocations.add(dialog.location);
                        final String userListKey = listKey;
                        final String writtenKey = "isWrite";
                        SharedPreferences prefs = dialog.userPrefs;
                        Intrinsics.checkNotNull(prefs);
                        final SharedPreferences.Editor listEditor = prefs.edit();
                        // apply() writes asynchronously. Each pass saves the whole merged set so
                        // far, so the last save holds every entry copied plus the current
                        // location.
                        listEditor.putStringSet(userListKey, mergedUserLocations).apply();
                        prefs = dialog.userPrefs;
                        Intrinsics.checkNotNull(prefs);
                        final SharedPreferences.Editor writtenEditor = prefs.edit();
                        writtenEditor.putString(writtenKey, "false").apply();
                    }

                    SharedPreferences guestPrefs = dialog.guestPrefs;
                    Intrinsics.checkNotNull(guestPrefs);
                    final String defaultGuestLocation = "location";
                    final String[] defaultGuestLocations = new String[]{defaultGuestLocation};
                    final String guestListKey = "LocationList";
                    // The guest list uses the same key and the same default as the user list, but
                    // it lives in guestPrefs.
                    final Set<String> storedGuestLocations = guestPrefs.getStringSet(guestListKey, SetsKt.mutableSetOf(defaultGuestLocations));
                    dialog.guestLocations = storedGuestLocations;
                    final LinkedHashSet mergedGuestLocations = new LinkedHashSet();
                    final Set guestLocations = dialog.guestLocations;
                    Intrinsics.checkNotNull(guestLocations);

                    // Same pass over the guest preferences, without the isWrite flag.
                    for (String guestLocation : (Set<String>) guestLocations) {
                        mergedGuestLocations.add(guestLocation);

                        result = guestLocation.equals(dialog.location);
                        if (result) {
                            continue;
                        }

                        mergedGuestLocations.add(dialog.location);
                        final String guestKey = guestListKey;
                        guestPrefs = dialog.guestPrefs;
                        Intrinsics.checkNotNull(guestPrefs);
                        final SharedPreferences.Editor guestEditor = guestPrefs.edit();
                        guestEditor.putStringSet(guestKey, mergedGuestLocations).apply();
                    }

                    final Activity activity;
                    final ExploreViewAction action;
                    // getActivity() returns null when the fragment is not attached. The UI action
                    // is then skipped, but the Firestore steps below still run.
                    activity = dialog.getActivity();
                    if (activity != null) {
                        action = new ExploreViewAction(dialog,1);
                        final Runnable uiAction = action;
                        activity.runOnUiThread(uiAction);
                    }

                    // Comment text decides the next write. With text, SetComments is updated first
                    // and mode 1 continues. Without text, the shard is updated and
                    // LocationTaskListener kind 3 receives the result.
                    if (dialog.comment.length() != 0) {
                        final HashMap map = new HashMap();

                        // arrayUnion keeps each location at most once in SetComments.
                        final FieldValue valueToSet = FieldValue.arrayUnion(dialog.location);

                        Intrinsics.checkNotNullExpressionValue(valueToSet, "arrayUnion(...)");

                        map.put("SetComments", valueToSet);

                        final CollectionReference users = dialog.firestore.collection("users");

                        // dialog.userId must already hold the uid, which ShardWriter sets before
                        // the SetLocation update.
                        final DocumentReference userDoc = users.document(dialog.userId);

                        final Task<Void> userUpdate = userDoc.update(map);

                        final OnCompleteListener listener = new WriteCompleteCallback(shardRef, data, dialog, ref);

                        userUpdate.addOnCompleteListener(listener);
                    } else {
                        final Task<Void> shardUpdate = shardRef.update(data);
                        final OnCompleteListener locationListener = new LocationTaskListener(dialog, 3);

                        shardUpdate.addOnCompleteListener(locationListener);
                    }
                }

                return;
            }

            default:
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isComplete() && task.isSuccessful()) {
                    try {
                        // An exception thrown while starting the update is printed, and the
                        // comment is then not written. CommentWriteCallback mode 1 includes userID
                        // in the comment.
                        final Task<Void> shardUpdate = shardRef.update(data);
                        final CommentWriteCallback callback = new CommentWriteCallback(dialog, ref, 1);
                        shardUpdate.addOnCompleteListener(callback);
                    } catch (java.lang.Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }
}
