// Stands in for androidx.viewbinding.ViewBindings.findChildViewById under the name the callers use.
package helpers;

import android.view.View;

public final class LocationDefaults {
    public static <T extends View> T findChildViewById(View root, int id) {
        return location.LocationDefaults.findChildViewById(root, id);
    }
}
