/*
 * Continues the sharded counter setup after a Firestore write finishes. The two constructors
 * differ only in the order of the ref and repo arguments, and the one called sets the mode. Mode 0
 * runs once the counter document is saved and creates one shard document for each index below
 * shardCount, each starting from ShardPage(0). Mode 1 is attached to each of those shard writes,
 * and for index 3 or above it hands the pending data to repo.writeDocument.
 */
package app.explore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.welbetec.lifequality.ui.dataProperty.ShardPage;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ShardInitCallback implements OnCompleteListener {
    public final DocumentReference ref;
    public final LocationDialogFragment repo;

    public final Map data;

    /**
     * In mode 0, the number of shards to create; in mode 1, the index of the shard whose write has
     * just completed.
     */
    public final int shardCount;
    public final int mode;

    public ShardInitCallback(final int shardCount, final DocumentReference ref, final LocationDialogFragment repo, final Map data) {
        mode = 0;
        this.shardCount = shardCount;
        this.ref = ref;
        this.repo = repo;
        this.data = data;
    }

    public ShardInitCallback(final int shardCount, final LocationDialogFragment repo, final DocumentReference ref, final Map data) {
        mode = 1;
        this.shardCount = shardCount;
        this.repo = repo;
        this.ref = ref;
        this.data = data;
    }

    @Override
    public void onComplete(final Task task) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(ref, "$ref");
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(task, "it");
                // Shards are created only after the counter write has succeeded; a failed task
                // creates none.
                if (task.isComplete() && task.isSuccessful()) {
                    try {
                        final String line1 = "Set page count";

                        System.out.println(line1);

                        // With the count of 4 that ShardWriter passes, this writes shards 0, 1, 2
                        // and 3, each to a document named by its index.
                        for(int i = 0; i < shardCount; i++) {

                            final String s = String.valueOf(i);
                            final CollectionReference collection = ref.collection("shards");
                            final DocumentReference shardRef = collection.document(s);
                            final ShardPage shardPage = new ShardPage(0);
                            final ShardInitCallback listener4 = new ShardInitCallback(i, repo, ref, data);
                            final LocationTaskListener listener5 = new LocationTaskListener(repo, 4);

                            Task<Void> shardInitTask = shardRef.set(shardPage);

                            shardInitTask
                                    .addOnCompleteListener(listener4)
                                    .addOnFailureListener(listener5);
                        }
                    } catch (java.lang.Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            default:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(ref, "$ref");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(task, "it");
                // With four shards the highest index is 3, so only the completion of shard 3 calls
                // writeDocument, once per setup.
                if (shardCount >= 3) {
                    repo.writeDocument(ref, data);
                }
        }
    }
}
