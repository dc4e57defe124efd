// Stands in for the shrunk count formatter the callers name DurationFormat (see util.DurationFormat).
package app.dispatch;

public final class DurationFormat {
    public static String format(long count) {
        return util.DurationFormat.format(count);
    }
}
