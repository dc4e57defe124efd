// Stands in for Kotlin's internal ArrayAsCollection (shrunk name): the array's elements as a collection.
package arrays;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayCollection extends ArrayList<Object> {
    public ArrayCollection(Object[] values, boolean isVarargs) {
        super(Arrays.asList(values));
    }
}
