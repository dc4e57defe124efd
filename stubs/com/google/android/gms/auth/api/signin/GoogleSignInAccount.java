// Stand-in for Google sign-in's GoogleSignInAccount (play-services-auth): the account of an email; its id token is
// "google:" + email, the form the Firebase Auth stand-in's GoogleAuthProvider.getCredential accepts.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) { this.email = email; }

    public String getId() { return "google-" + email; }
    public String getIdToken() { return "google:" + email; }
    public String getEmail() { return email; }
}
