// Stands in for kotlin.collections.CollectionsKt under its shrunk name: o = listOf(element), s = listOf(vararg).
package c2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class y_2 {
    public static <T> List<T> o(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> s(T... elements) {
        return Arrays.asList(elements);
    }
}
