/*
 * A Runnable that does one of two Firestore jobs for a LocationDialogFragment, chosen by
 * constructor. The four-argument form sets up a counter with four shards: it writes a Counter into
 * ref and lets ShardInitCallback create the shard documents. The three-argument form writes data
 * into one randomly chosen shard, and what it does first depends on whether a user is signed in.
 * When signed in, it adds the location to the user's SetLocation list and continues in
 * WriteCompleteCallback. When signed out, it updates the shard directly and then writes the
 * comment if there is comment text.
 */
package app.explore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.welbetec.lifequality.ui.dataProperty.Counter;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ShardWriter implements Runnable {
    public final LocationDialogFragment owner;

    public final Map data;
    public final DocumentReference ref;

    /**
     * Both constructors fix this at 4, and both the random pick and the shard setup use it.
     */
    public final int shardCount;

    public final int mode;

    public ShardWriter(final DocumentReference ref, final LocationDialogFragment owner, final Map data) {
        mode = 0;
        final int numShards = 4;
        shardCount = numShards;
        this.ref = ref;
        this.owner = owner;
        this.data = data;
    }

    public ShardWriter(final DocumentReference ref, final LocationDialogFragment owner, final Map data, final int unused) {
        mode = 1;
        this.ref = ref;
        final int numShards = 4;
        shardCount = numShards;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                try {
                    final DocumentReference ref = this.ref;
                    // Math.random() lies in [0, 1), so the index is 0 to 3. For example, 0.73 * 4
                    // = 2.92, which floors to shard 2.
                    final int shardIndex = (int) Math.floor(Math.random() * shardCount);

                    final String shardId = String.valueOf(shardIndex);
                    final CollectionReference collection = ref.collection("shards");
                    final DocumentReference shardDoc = collection.document(shardId);
                    Intrinsics.checkNotNullExpressionValue(shardDoc, "document(...)");

                    final String message = "Update data page";

                    System.out.println(message);
                    final FirebaseUser currentUser = owner.getAuth().getCurrentUser();
                    final String uid;
                    if (currentUser != null) {
                        uid = currentUser.getUid();
                    } else {
                        uid = null;
                    }

                    // A null or empty uid counts as signed out.
                    if (uid != null && uid.length() != 0) {
                        // With an empty location, the signed-in path writes nothing at all.
                        if (owner.location.length() > 0) {
                            String id = owner.getAuth().getCurrentUser().getUid();
                            Intrinsics.checkNotNullExpressionValue(id, "getUid(...)");
                            // userId is stored on the dialog because later steps read it:
                            // WriteCompleteCallback for the SetComments update and
                            // CommentWriteCallback for the userID field.
                            owner.userId = id;

                            HashMap<String, Object> updateMap = new HashMap<>();
                            // arrayUnion adds the location only if the array does not already hold
                            // it, so saving again leaves a single entry.
                            FieldValue valueToAdd = FieldValue.arrayUnion(owner.location);
                            Intrinsics.checkNotNullExpressionValue(valueToAdd, "arrayUnion(...)");
                            updateMap.put("SetLocation", valueToAdd);
                            final CollectionReference users = owner.firestore.collection("users");
                            final DocumentReference userDoc = users.document(owner.userId);

                            final Task<Void> userUpdate = userDoc.update(updateMap);

                            final OnCompleteListener<Void> completeListener = new WriteCompleteCallback(owner, shardDoc, data, ref);
                            // If the user document does not exist, the update fails, and
                            // UpdateCallback mode 1 recovers by creating that document.
                            userUpdate.addOnCompleteListener(completeListener).addOnFailureListener(
                                    new UpdateCallback(1, ref, owner, data));
                        }
                    } else {
                        // When signed out, data goes straight to the shard. With comment text,
                        // CommentWriteCallback mode 0 writes the comment without a userID once the
                        // update finishes.
                        if (owner.comment.length() == 0) {
                            try {
                                final Task<Void> shardUpdate = shardDoc.update(data);
                                final LocationTaskListener locationListener = new LocationTaskListener(owner, 1);

                                shardUpdate.addOnCompleteListener(locationListener);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                final Task<Void> shardUpdate = shardDoc.update(data);
                                final CommentWriteCallback callback = new CommentWriteCallback(owner, ref, 0);

                                shardUpdate.addOnCompleteListener(callback);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                break;
            }

            case 1: {
                try {
                    // The Counter is written into ref itself, and ShardInitCallback mode 0 creates
                    // the shard documents only after that write completes.
                    final Task<Void> counterWrite = this.ref.set(new Counter(shardCount));
                    final OnCompleteListener<Void> shardInitListener = new ShardInitCallback(shardCount, this.ref, owner, data);

                    counterWrite.addOnCompleteListener(shardInitListener);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
