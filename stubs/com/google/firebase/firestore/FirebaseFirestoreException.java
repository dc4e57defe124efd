// Stand-in for Cloud Firestore's FirebaseFirestoreException: the failure of a stand-in call (e.g. NOT_FOUND on update).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String message) { super(message); }
}
