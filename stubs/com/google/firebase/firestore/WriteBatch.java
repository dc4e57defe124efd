// Stand-in for Cloud Firestore's WriteBatch: updates applied together, or none when a target document is missing.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    public interface Function {
        void apply(WriteBatch batch);
    }

    private final FirebaseFirestore db;
    private final List<Object[]> updates = new ArrayList<>();

    WriteBatch(FirebaseFirestore db) { this.db = db; }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        updates.add(new Object[] {documentRef, data});
        return this;
    }

    public Task<Void> commit() { return FirebaseFirestore.done(null, db.update(updates)); }
}
