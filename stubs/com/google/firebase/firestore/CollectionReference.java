// Stand-in for Cloud Firestore's CollectionReference: the documents directly under a path of the in-memory store.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) { super(db, path, null, Long.MAX_VALUE); }

    /** A new document with a random 20-character id. */
    public DocumentReference document() { return document(FirebaseFirestore.autoId()); }

    public DocumentReference document(String documentPath) { return new DocumentReference(db, path + "/" + documentPath); }
}
