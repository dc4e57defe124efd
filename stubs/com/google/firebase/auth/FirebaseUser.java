// Stand-in for Firebase Auth's FirebaseUser: one in-memory account. delete() needs a sign-in or re-authentication in
// this process within the last 5 minutes of SystemClock.elapsedRealtime() (tests can pass time with looper idleFor).
package com.google.firebase.auth;

import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class FirebaseUser {
    private static final Random RANDOM = new Random();
    private final FirebaseAuth auth;
    final String key;
    private final String uid;
    private final String email;
    String password; // null for an account made from a Google credential
    private String displayName;
    long signedInAt = -1;

    FirebaseUser(FirebaseAuth auth, String key, String email, String password) {
        this.auth = auth;
        this.key = key;
        this.email = email;
        this.password = password;
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 28; i++) id.append(chars.charAt(RANDOM.nextInt(chars.length())));
        this.uid = id.toString();
    }

    public String getUid() { return uid; }

    public String getEmail() { return email; }

    public String getDisplayName() { return displayName; }

    /** The provider ids of the account ("firebase" and "password" or "google.com"). */
    public List<String> getProviderData() { return Arrays.asList("firebase", password != null ? "password" : "google.com"); }

    /** The credential must be this account's (email credential: its password must match). */
    public Task<Void> reauthenticate(AuthCredential credential) {
        if (FirebaseAuth.offline()) return FirebaseAuth.done(null, FirebaseAuth.NETWORK);
        synchronized (auth) {
            String error = !FirebaseAuth.key(credential).equals(key) ? FirebaseAuth.OTHER_USER
                    : credential.password != null && !credential.password.equals(password) ? FirebaseAuth.WRONG_PASSWORD : null;
            if (error == null) signedInAt = SystemClock.elapsedRealtime();
            return FirebaseAuth.done(null, error);
        }
    }

    public Task<Void> updatePassword(String newPassword) {
        if (FirebaseAuth.offline()) return FirebaseAuth.done(null, FirebaseAuth.NETWORK);
        if (newPassword == null || newPassword.length() < 6) return FirebaseAuth.done(null, FirebaseAuth.WEAK_PASSWORD);
        password = newPassword;
        return FirebaseAuth.done(null, null);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (FirebaseAuth.offline()) return FirebaseAuth.done(null, FirebaseAuth.NETWORK);
        if (request.displayNameSet) displayName = request.displayName;
        return FirebaseAuth.done(null, null);
    }

    /** Removes the account and signs it out, unless the sign-in is older than 5 minutes (see the top). */
    public Task<Void> delete() {
        if (FirebaseAuth.offline()) return FirebaseAuth.done(null, FirebaseAuth.NETWORK);
        synchronized (auth) {
            if (signedInAt < 0 || SystemClock.elapsedRealtime() - signedInAt > 5 * 60 * 1000) {
                return FirebaseAuth.done(null, FirebaseAuth.RECENT_LOGIN);
            }
            auth.accounts.remove(key);
            if (auth.currentUser == this) auth.currentUser = null;
            return FirebaseAuth.done(null, null);
        }
    }
}
