// Stands in for the shrunk count formatter the callers name CountFormatter (see util.DurationFormat).
package formatting;

public final class CountFormatter {
    public static String format(long count) {
        return util.DurationFormat.format(count);
    }
}
