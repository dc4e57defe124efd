// Stand-in for Cloud Firestore's Query: a collection's documents in document-id order, with startAfter and limit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has no where or orderBy, which Firestore's Query offers.
 */
public class Query {
    final FirebaseFirestore db;
    final String path;
    private final String afterId;
    private final long limit;

    Query(FirebaseFirestore db, String path, String afterId, long limit) {
        this.db = db;
        this.path = path;
        this.afterId = afterId;
        this.limit = limit;
    }

    public Query startAfter(DocumentSnapshot snapshot) { return new Query(db, path, snapshot.getId(), limit); }

    /**
     * Takes any number, where Firestore throws IllegalArgumentException for a limit that is not
     * positive.
     */
    public Query limit(long limit) { return new Query(db, path, afterId, limit); }

    public AggregateQuery count() { return new AggregateQuery(this); }

    public Task<QuerySnapshot> get() { return FirebaseFirestore.done(new QuerySnapshot(documents()), null); }

    List<QueryDocumentSnapshot> documents() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        String prefix = path + "/";
        synchronized (db.docs) {
            for (Map.Entry<String, Map<String, Object>> e : db.docs.tailMap(prefix).entrySet()) {
                if (!e.getKey().startsWith(prefix) || out.size() >= limit) break;
                String id = e.getKey().substring(prefix.length());
                if (id.contains("/") || (afterId != null && id.compareTo(afterId) <= 0)) continue;
                out.add(new QueryDocumentSnapshot(new DocumentReference(db, e.getKey()), e.getValue()));
            }
        }
        return out;
    }
}
