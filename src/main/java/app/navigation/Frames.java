// Stands in for androidx.navigation.Navigation under the name the callers use.
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class Frames {
    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
