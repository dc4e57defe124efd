// Stands in for kotlin.collections.MapsKt.hashMapOf under the names the callers use.
package fieldmaps;

import java.util.HashMap;

import fields.FieldEntry;

public final class FieldEntryMaps {
    public static HashMap<Object, Object> fieldMapOf(FieldEntry... entries) {
        HashMap<Object, Object> map = new HashMap<>();
        for (FieldEntry entry : entries) map.put(entry.first, entry.second);
        return map;
    }
}
