// Stands in for androidx.viewbinding.ViewBindings (not on the class path): findChildViewById, as the bindings call it.
package location;

import android.view.View;
import android.view.ViewGroup;

public final class LocationDefaults {
    /** The first direct child of root with the id, or, failing that, the view with that id below those children. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
