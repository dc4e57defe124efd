/*
 * Writes a new document into the comments subcollection of ref once an earlier Firestore task has
 * finished. It fills the document from the dialog's comment text, its username and a rating, and
 * outside mode 0 also its userId. The rating is the first element of the list built from the
 * dialog's five point fields, and the date is the client's current time. After the set() call, a
 * LocationTaskListener on the same dialog receives the result, with kind 2 for mode 0 and kind 0
 * otherwise.
 */
package app.explore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the user's comment after the shard update completes. Mode 0 serves the signed-out path and
 * leaves out userID; other modes add userID from dialog.
 */
public final class CommentWriteCallback implements OnCompleteListener<Void> {
    public final int mode;
    public final LocationDialogFragment dialog;

    /**
     * Parent document; each comment goes into its comments subcollection, never into this document
     * itself.
     */
    public final DocumentReference ref;

    public CommentWriteCallback(final LocationDialogFragment dialog, final DocumentReference ref, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.ref = ref;
    }

    @Override
    public void onComplete(final Task<Void> task) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "it");

                if (task.isComplete()) {
                    task.isSuccessful();

                    final Pair[] comment = new Pair[5];

                    // Element 0 is read below and cast to Number, so the list must be non-empty
                    // and start with a numeric item, or the get or the cast throws.
                    final List listOfRating = LocationDialogFragment.buildRatingList(
                            dialog.pointsOne, dialog.pointsTwo, dialog.pointsThree, dialog.pointsFour, dialog.pointsFive);

                    final CollectionReference collectionRef = ref.collection("comments");

                    final DocumentReference commentRef = collectionRef.document();

                    comment[0] = new Pair("comment", dialog.comment);

                    comment[1] = new Pair("username", dialog.username);

                    comment[2] = new Pair("rating", ((Number) listOfRating.get(0)).floatValue());

                    comment[3] = new Pair("subscriberType", "Gold");

                    comment[4] = new Pair("date", Timestamp.now());

                    // The five keys are distinct, so none of the pairs is lost when mapOf builds
                    // the field map.
                    final Map data = MapsKt.mapOf(comment);

                    final Task<Void> task2 = commentRef.set(data);

                    final OnCompleteListener listener = new LocationTaskListener(dialog, 2);

                    task2.addOnCompleteListener(listener);
                }
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(task, "it");

                if (task.isComplete()) {
                    task.isSuccessful();

                    final Pair[] comment2 = new Pair[6];

                    final List listOfRating2 = LocationDialogFragment.buildRatingList(
                            dialog.pointsOne, dialog.pointsTwo, dialog.pointsThree, dialog.pointsFour, dialog.pointsFive);

                    final CollectionReference collectionRef = ref.collection("comments");

                    final DocumentReference commentRef2 = collectionRef.document();

                    comment2[0] = new Pair("comment", dialog.comment);

                    comment2[1] = new Pair("username", dialog.username);

                    // Only this branch stores userID. It comes from dialog.userId, which
                    // ShardWriter sets in the signed-in path before this callback is reached.
                    comment2[2] = new Pair("userID", dialog.userId);

                    // Same rating derivation as in mode 0, so both document shapes store a float
                    // under rating.
                    comment2[3] = new Pair("rating", ((Number) listOfRating2.get(0)).floatValue());

                    comment2[4] = new Pair("subscriberType", "Gold");

                    comment2[5] = new Pair("date", Timestamp.now());

                    final Map data2 = MapsKt.mapOf(comment2);

                    final Task<Void> task3 = commentRef2.set(data2);

                    final OnCompleteListener listener2 = new LocationTaskListener(dialog, 0);

                    task3.addOnCompleteListener(listener2);
                }
            }
        }
    }
}
