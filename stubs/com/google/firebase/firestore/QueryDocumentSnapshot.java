// Stand-in for Cloud Firestore's QueryDocumentSnapshot: a DocumentSnapshot from a query, which always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> stored) { super(reference, stored); }
}
