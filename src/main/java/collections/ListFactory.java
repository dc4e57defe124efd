// Stands in for kotlin.collections.CollectionsKt.arrayListOf, under the name the callers use.
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
