package app.tasks;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;

import java.util.Map;

import app.explore.LocationDialogFragment;
import app.explore.UpdateCallback;

/**
 * Saves the survey answers of the "share your data" dialog: reads the place's shards and hands the
 * answer map to UpdateCallback kind 0, which creates the counter and shards on a first write and
 * then writes the map into one shard. Kind 12 is the only kind.
 */
public final class SaveDataTask implements Runnable {
    public final DocumentReference docRef;
    public final int kind;
    public final LocationDialogFragment fragment;
    public final Map<String, Object> data;

    public SaveDataTask(DocumentReference docRef, int kind, LocationDialogFragment fragment, Map<String, Object> data) {
        this.docRef = docRef;
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        // Each saved survey is one opinion: the shards' locSum is what the statistics count as opinions.
        data.put("locSum", FieldValue.increment(1L));
        docRef.collection("shards").get().addOnCompleteListener(new UpdateCallback(0, docRef, fragment, data));
    }
}
