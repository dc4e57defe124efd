/*
 * Reacts to Firestore results on the path that ends in repo.writeDocument. In mode 0 it reads a
 * query result: an empty result starts the shard setup on repo.executor through ShardWriter, and
 * any other result is written straight away. In other modes it writes once the task has succeeded.
 * As a failure listener, it recovers from a missing user document by creating it with the user's
 * email and then writing through a mode 2 instance.
 */
package app.explore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateCallback implements OnCompleteListener, OnFailureListener {
    public final DocumentReference ref;
    public final LocationDialogFragment repo;
    public final Map data;

    public final int mode;

    public UpdateCallback(final int mode, final DocumentReference ref, final LocationDialogFragment repo, final Map data) {
        this.mode = mode;
        this.repo = repo;
        this.ref = ref;
        this.data = data;
    }

    @Override
    public void onComplete(final Task task) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isComplete() && task.isSuccessful()) {
                    QuerySnapshot result = (QuerySnapshot) task.getResult();
                    // getResult() is read only after success. Emptiness alone decides between the
                    // shard setup and a direct write.
                    if (result.isEmpty()) {
                        final ShardWriter cf = new ShardWriter(ref, repo, data, 0);
                        repo.executor.execute(cf);
                    } else {
                        repo.writeDocument(ref, data);
                    }
                }
            }
            break;
            default: {
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    repo.writeDocument(ref, data);
                }
            }
            break;
        }
    }

    @Override
    public void onFailure(final Exception it) {
        // Only a signed-in user with a non-empty uid gets the recovery; otherwise the failure is
        // ignored.
        final String m = repo.getAuth().getUid();

        if(m != null && m.length() != 0) {
            final String m2 = it.getMessage();
            // A failure that carries no message throws here.
            Intrinsics.checkNotNull(m2);

            // The match is on the message text, so only a missing-document failure from update()
            // leads to creating the document with set().
            if (StringsKt.contains(m2, "NOT_FOUND: No document to update:", false)) {
                repo.firestore.collection("users").document(
                        repo.getAuth().getCurrentUser().getUid()).set(
                        MapsKt.hashMapOf(new Pair[]{
                                new Pair("Email", repo.email)
                        })
                ).addOnCompleteListener(new UpdateCallback(2, ref, repo, data));
            }
        }
    }

}
