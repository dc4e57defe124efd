// Stands in for kotlin.Pair under the name the callers use: a field name and its value.
package fields;

public final class FieldEntry {
    public final Object first;
    public final Object second;

    public FieldEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
