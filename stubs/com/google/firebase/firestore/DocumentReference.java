// Stand-in for Cloud Firestore's DocumentReference: a path into the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public CollectionReference collection(String collectionPath) { return new CollectionReference(db, path + "/" + collectionPath); }

    /** A missing document gives a successful snapshot whose exists() is false. */
    public Task<DocumentSnapshot> get() {
        synchronized (db.docs) {
            return FirebaseFirestore.done(new DocumentSnapshot(this, db.docs.get(path)), null);
        }
    }

    /** Replaces the whole document with a Map or a POJO's properties. */
    public Task<Void> set(Object data) {
        Map<String, Object> doc = FirebaseFirestore.cast(FirebaseFirestore.write(data));
        synchronized (db.docs) {
            db.docs.put(path, doc);
        }
        return FirebaseFirestore.done(null, null);
    }

    /** Fails with "NOT_FOUND: No document to update: ..." when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        return FirebaseFirestore.done(null, db.update(Collections.singletonList(new Object[] {this, data})));
    }

    public Task<Void> delete() {
        synchronized (db.docs) {
            db.docs.remove(path);
        }
        return FirebaseFirestore.done(null, null);
    }
}
