// Stand-in for Firebase Auth's GoogleAuthProvider: a credential for a Google id token; FirebaseAuth signs
// in to the account of the email the token names ("a@b.com" or "google:a@b.com"), else of the token itself.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) { return new AuthCredential(idToken, null); }
}
