// Stand-in for Cloud Firestore's FieldValue: increment, arrayUnion and arrayRemove, applied to the stored value on write.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Offers no delete() or serverTimestamp(), both of which Firestore's FieldValue has.
 */
public class FieldValue {
    private static final int INCREMENT = 0, UNION = 1, REMOVE = 2;
    private final int kind;
    private final Object operand;

    private FieldValue(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    public static FieldValue increment(long l) { return new FieldValue(INCREMENT, l); }

    public static FieldValue increment(double l) { return new FieldValue(INCREMENT, l); }

    public static FieldValue arrayUnion(Object... elements) { return new FieldValue(UNION, FirebaseFirestore.write(Arrays.asList(elements))); }

    public static FieldValue arrayRemove(Object... elements) { return new FieldValue(REMOVE, FirebaseFirestore.write(Arrays.asList(elements))); }

    /** The new value of a field that held old (null when absent). */
    Object apply(Object old) {
        if (kind == INCREMENT) {
            Number n = (Number) operand;
            if (!(old instanceof Number)) return n;
            // Long sums wrap on overflow here, while Firestore clamps to the largest positive or
            // negative integer.
            if (old instanceof Long && n instanceof Long) return (Long) old + (Long) n;
            return ((Number) old).doubleValue() + n.doubleValue();
        }
        List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
        for (Object e : (List<?>) operand) {
            if (kind == REMOVE) list.removeAll(Collections.singleton(e));
            else if (!list.contains(e)) list.add(FirebaseFirestore.write(e));
        }
        return list;
    }
}
