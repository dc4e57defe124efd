// Stands in for Snackbar.make with the duration the shrinker folded away (short, inferred).
package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class Callback {
    public static Snackbar make(View view, String text) {
        return Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
    }
}
