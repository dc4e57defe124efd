// Stands in for kotlin.Pair under its shrunk name: a key and its value, turned into map entries by n6.t_2.
package m6;

public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
