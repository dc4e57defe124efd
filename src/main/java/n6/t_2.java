// Stands in for kotlin.collections.MapsKt under its shrunk name: E = hashMapOf, G = mapOf (insertion order kept).
package n6;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import m6.e_2;

public final class t_2 {
    public static HashMap<Object, Object> E(e_2... pairs) {
        return put(new HashMap<>(), pairs);
    }

    public static Map<Object, Object> G(e_2... pairs) {
        return put(new LinkedHashMap<>(), pairs);
    }

    private static <M extends Map<Object, Object>> M put(M map, e_2[] pairs) {
        for (e_2 pair : pairs) map.put(pair.a, pair.b);
        return map;
    }
}
