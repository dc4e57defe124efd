// Stand-in for Firebase Auth's FirebaseAuth: email/password and Google accounts kept in memory per process, no network.
// Failures carry the service's own messages; tasks complete on the main looper after the call returns. Without an active
// network (the host's ConnectivityManager) every call fails with the service's network error.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    static final String BAD_EMAIL = "The email address is badly formatted.";
    static final String EMAIL_TAKEN = "The email address is already in use by another account.";
    static final String WEAK_PASSWORD = "The given password is invalid. [ Password should be at least 6 characters ]";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";
    static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String OTHER_USER = "The supplied credentials do not correspond to the previously signed in user.";
    static final String RECENT_LOGIN = "This operation is sensitive and requires recent authentication. Log in again before retrying this request.";
    static final String NETWORK = "A network error (such as timeout, interrupted connection or unreachable host) has occurred.";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Accounts by key(): the lower-case email, or "google:" + token for a Google token that holds no email. */
    final Map<String, FirebaseUser> accounts = new HashMap<>();
    FirebaseUser currentUser;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public synchronized String getUid() { return currentUser == null ? null : currentUser.getUid(); }

    public synchronized void signOut() { currentUser = null; }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (offline()) return done(null, NETWORK);
        String error = !valid(email) ? BAD_EMAIL : password == null || password.length() < 6 ? WEAK_PASSWORD
                : accounts.containsKey(key(email)) ? EMAIL_TAKEN : null;
        if (error != null) return done(null, error);
        FirebaseUser user = new FirebaseUser(this, key(email), email, password);
        accounts.put(user.key, user);
        return signIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (offline()) return done(null, NETWORK);
        FirebaseUser user = valid(email) ? accounts.get(key(email)) : null;
        String error = !valid(email) ? BAD_EMAIL : user == null ? NO_USER
                : user.password == null || !user.password.equals(password) ? WRONG_PASSWORD : null;
        return error != null ? done(null, error) : signIn(user);
    }

    /** An email credential signs in as above; a Google credential signs in to (or first creates) its token's account. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (offline()) return done(null, NETWORK);
        if (credential.password != null) return signInWithEmailAndPassword(credential.id, credential.password);
        FirebaseUser user = accounts.get(key(credential));
        if (user == null) {
            user = new FirebaseUser(this, key(credential), tokenEmail(credential.id), null);
            accounts.put(user.key, user);
        }
        return signIn(user);
    }

    /** Sends nothing: succeeds for a known email. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (offline()) return done(null, NETWORK);
        return done(null, !valid(email) ? BAD_EMAIL : !accounts.containsKey(key(email)) ? NO_USER : null);
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        user.signedInAt = SystemClock.elapsedRealtime();
        currentUser = user;
        return done(() -> user, null);
    }

    static boolean offline() {
        android.net.NetworkInfo network = ((android.net.ConnectivityManager) android.app.ActivityThread.currentApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network == null || !network.isConnected();
    }

    private static boolean valid(String email) { return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    static String key(String email) { return email.toLowerCase(Locale.ROOT); }

    static String key(AuthCredential c) {
        return c.password != null ? key(c.id) : tokenEmail(c.id) != null ? key(tokenEmail(c.id)) : "google:" + c.id;
    }

    /** The email a Google id token names: the token itself or its part after the last ':' (e.g. "google:a@b.com"). */
    private static String tokenEmail(String token) {
        String email = token.substring(token.lastIndexOf(':') + 1);
        return email.contains("@") ? email : null;
    }

    static <T> Task<T> done(T result, String error) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) source.setResult(result); else source.setException(new FirebaseException(error));
        });
        return source.getTask();
    }
}
