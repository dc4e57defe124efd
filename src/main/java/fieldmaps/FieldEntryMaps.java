package fieldmaps;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.MapsKt.hashMapOf under the name the callers use. */
public final class FieldEntryMaps {
    @SafeVarargs
    public static <K, V> HashMap<K, V> fieldMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
