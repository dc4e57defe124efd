/*
 * Reacts to the outcome of a Play services Task started from a LocationDialogFragment. On
 * completion, the mode chosen at construction decides between two paths. Modes 1 and 2 merge the
 * fragment's location into the LocationList string set in guestPrefs and post an ExploreViewAction
 * to the UI thread. Modes 0 and all others dismiss the dialog. On failure, whatever the mode, a
 * short toast with the noWriteInfo text is shown and ExploreViewAction mode 0 is posted.
 */
package app.explore;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.welbetec.lifequality.R;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTaskListener implements OnCompleteListener, OnFailureListener {

    public final LocationDialogFragment fragment;
    // 1 and 2 store the location in the saved list; the others close the view
    public final int mode;

    public LocationTaskListener(LocationDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        int action = mode;
        final LocationDialogFragment fragment = this.fragment;

        // Case order does not matter in a Java switch. A value of 0 still reaches its own case
        // below, and any value other than 0, 1 or 2 uses default.
        switch (action) {
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // The stored list is reloaded before merging, so entries written elsewhere are
                // kept. LinkedHashSet keeps their stored order. If the stored set is empty, or
                // holds only location, nothing is written.
                if (task.isComplete()) {
                    boolean isSuccessful = task.isSuccessful();
                    SharedPreferences sp = fragment.guestPrefs;
                    Intrinsics.checkNotNull(sp);
                    // If LocationList has not been stored yet, the set holding just "location" is
                    // used in its place. The code writes a new LinkedHashSet, not the set
                    // getStringSet returned, which Android says must not be modified.
                    fragment.guestLocations = sp.getStringSet("LocationList", SetsKt.mutableSetOf(new String[]{"location"}));
                    Set newSet = new LinkedHashSet();
                    Set existing = fragment.guestLocations;
                    Intrinsics.checkNotNull(existing);
                    // For a stored set {a, b} and location c, the first pass adds a and c and
                    // writes {a, c}. The second pass adds b and writes {a, c, b}. So the write and
                    // the posted ExploreViewAction happen once for each stored entry that differs
                    // from location.
                    for (Object s : existing) {
                        newSet.add((String) s);
                        // An entry equal to location is kept and the loop goes on, without
                        // writing or closing the view for it.
                        if (((String) s).equals(fragment.location)) {
                            continue;
                        }
                        newSet.add(fragment.location);
                        SharedPreferences sp2 = fragment.guestPrefs;
                        Intrinsics.checkNotNull(sp2);
                        sp2.edit().putStringSet("LocationList", newSet).apply();
                        // Posting is skipped when the dialog has no activity. Any exception from
                        // posting is printed, and the loop moves on to the next entry.
                        try {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new ExploreViewAction(fragment, 4));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Unlike mode 1, this mode also needs success and a non-empty location. It
                // shows dialog mode 3 instead of 4.
                if (task.isComplete() && task.isSuccessful() && fragment.location.length() > 0) {
                    SharedPreferences sp = fragment.guestPrefs;
                    Intrinsics.checkNotNull(sp);
                    fragment.guestLocations = sp.getStringSet("LocationList", SetsKt.mutableSetOf(new String[]{"location"}));
                    Set newSet = new LinkedHashSet();
                    Set saved = fragment.guestLocations;
                    Intrinsics.checkNotNull(saved);
                    for (Object x : saved) {
                        newSet.add((String) x);
                        if (((String) x).equals(fragment.location)) {
                            continue;
                        }
                        newSet.add(fragment.location);
                        SharedPreferences sp2 = fragment.guestPrefs;
                        Intrinsics.checkNotNull(sp2);
                        sp2.edit().putStringSet("LocationList", newSet).apply();
                        try {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new ExploreViewAction(fragment, 3));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }

            // Any mode outside 0, 1 and 2 dismisses the dialog once the task is complete, whether
            // or not it succeeded.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isComplete()) {
                    boolean isSuccessful = task.isSuccessful();
                    fragment.dismiss();
                }
                return;
            }

            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Mode 0 dismisses only after a successful task, so a failed one leaves the dialog
                // open.
                if (task.isComplete() && task.isSuccessful()) {
                    fragment.dismiss();
                }
            }
        }
    }

    @Override
    public final void onFailure(Exception it) {
        LocationDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // 0 is Toast.LENGTH_SHORT. The UI action is posted only while getActivity returns an
        // activity.
        Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.noWriteInfo), 0).show();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ExploreViewAction(fragment, 0));
        }
    }
}
