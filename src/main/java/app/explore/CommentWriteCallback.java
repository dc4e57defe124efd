package app.explore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

import java.util.List;
import java.util.Map;

/**
 * Saves the user's comment after the shard update completes. Mode 0 serves the signed-out path and
 * leaves out userID; other modes add userID from repo.
 */
public final class CommentWriteCallback implements OnCompleteListener<Void> {
    public final int mode;
    public final LocationDialogFragment repo;

    public final DocumentReference ref;

    public CommentWriteCallback(final LocationDialogFragment repo, final DocumentReference ref, final int mode) {
        this.mode = mode;
        this.repo = repo;
        this.ref = ref;
    }

    @Override
    public void onComplete(final Task<Void> task) {
        switch (mode) {
            case 0: {
                p6.a_2.i(task, "it");

                // Goes on whether or not the shard update succeeded; the success result is not
                // used.
                if (task.isComplete()) {
                    task.isSuccessful();

                    final m6.e_2[] comment = new m6.e_2[5];

                    final List listOfRating = LocationDialogFragment.buildRatingList(
                            repo.rating1, repo.rating2, repo.rating3, repo.rating4, repo.rating5);

                    final CollectionReference collectionRef = ref.collection("comments");

                    // document() with no id makes a new auto-id document, so every call adds
                    // another comment.
                    final DocumentReference commentRef = collectionRef.document();

                    comment[0] = new m6.e_2("comment", repo.comment);

                    comment[1] = new m6.e_2("username", repo.username);

                    // Only the first rating from the five-rating list is stored.
                    comment[2] = new m6.e_2("rating", ((Number) listOfRating.get(0)).floatValue());

                    // Subscriber type is always stored as Gold.
                    comment[3] = new m6.e_2("subscriberType", "Gold");

                    // Timestamp.now() takes the device clock, not server time.
                    comment[4] = new m6.e_2("date", Timestamp.now());

                    final Map data = n6.t_2.G(comment);

                    final Task<Void> task2 = commentRef.set(data);

                    final OnCompleteListener listener = new LocationTaskListener(repo, 2);

                    task2.addOnCompleteListener(listener);
                }
                break;
            }

            default: {
                p6.a_2.i(task, "it");

                if (task.isComplete()) {
                    task.isSuccessful();

                    final m6.e_2[] comment2 = new m6.e_2[6];

                    final List listOfRating2 = LocationDialogFragment.buildRatingList(
                            repo.rating1, repo.rating2, repo.rating3, repo.rating4, repo.rating5);

                    final CollectionReference collectionRef = ref.collection("comments");

                    final DocumentReference commentRef2 = collectionRef.document();

                    comment2[0] = new m6.e_2("comment", repo.comment);

                    comment2[1] = new m6.e_2("username", repo.username);

                    // ShardWriter set userId before the signed-in chain began.
                    comment2[2] = new m6.e_2("userID", repo.userId);

                    comment2[3] = new m6.e_2("rating", ((Number) listOfRating2.get(0)).floatValue());

                    comment2[4] = new m6.e_2("subscriberType", "Gold");

                    comment2[5] = new m6.e_2("date", Timestamp.now());

                    final Map data2 = n6.t_2.G(comment2);

                    final Task<Void> task3 = commentRef2.set(data2);

                    final OnCompleteListener listener2 = new LocationTaskListener(repo, 0);

                    task3.addOnCompleteListener(listener2);
                }
            }
        }
    }
}
