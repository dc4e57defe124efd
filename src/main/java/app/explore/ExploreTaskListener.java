/*
 * Listener for Play services tasks, with its behaviour chosen by the kind code given at
 * construction. Only kind 2 does anything on failure: for an ApiException it prints the status
 * code to standard output. Completion handling only queries isSuccessful and uses no result.
 */
package app.explore;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class ExploreTaskListener implements OnFailureListener, OnCompleteListener<Void> {
    public final int kind;

    public ExploreTaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception it) {
        int kind = this.kind;
        if (kind == 0) {
            return ;
        }else if (kind != 2) {
            return ;
        }

        // Other exception types are ignored without output, even for kind 2.
        if (!(it instanceof ApiException)) {
            return ;
        }
        StringBuilder append = new StringBuilder().append("Place not found: ");
        ApiException apiException = (ApiException) it;
        System.out.println((Object) append.append(apiException.getStatusCode()).toString());
    }

    @Override
    public final void onComplete(Task<Void> task) {
        int kind = this.kind;
        if (kind == 0) {
            task.isSuccessful();
            return;
        }else if (kind != 1) {
            task.isSuccessful();
            return;
        }
        task.isSuccessful();
    }
}
