// Stand-in for Google sign-in's GoogleSignInClient (play-services-auth). The sign-in intent opens no screen here: its
// result (set by a test) carries the account's email in the extra GoogleSignIn.EXTRA_EMAIL.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) { this.context = context; }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> signOut() { return Tasks.forResult(null); }
}
