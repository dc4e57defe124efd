// Stands in for two shrunk standard helpers: q = mutableSetOf(vararg), l = ViewBindings.findChildViewById.
package l2;

import android.view.View;

import java.util.Set;

import kotlin.collections.SetsKt;
import location.LocationDefaults;

public final class f_2 {
    public static Set<String> q(String[] elements) {
        return SetsKt.mutableSetOf(elements);
    }

    public static <T extends View> T l(View root, int id) {
        return LocationDefaults.findChildViewById(root, id);
    }
}
