// Stand-in for Firebase Auth's GoogleAuthProvider: a credential for a Google id token (its account is keyed by the token).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) { return new AuthCredential(idToken, null); }
}
