// Stands in for kotlin.Unit under its shrunk name: the one value a function with no result returns.
package m6;

public final class j_2 {
    public static final j_2 a = new j_2();
}
