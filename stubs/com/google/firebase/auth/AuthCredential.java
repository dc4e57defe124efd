// Stand-in for Firebase Auth's AuthCredential: an email and password, or a Google id token (password null).
package com.google.firebase.auth;

public class AuthCredential {
    final String id;
    final String password;

    AuthCredential(String id, String password) {
        this.id = id;
        this.password = password;
    }
}
