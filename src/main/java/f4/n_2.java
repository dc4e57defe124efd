// Stands in for Snackbar under its shrunk name: f = make (short duration, inferred), g = show.
package f4;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import ui.Callback;

public final class n_2 {
    private final Snackbar snackbar;

    private n_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static n_2 f(View view, String text) {
        return new n_2(Callback.make(view, text));
    }

    public void g() {
        snackbar.show();
    }
}
