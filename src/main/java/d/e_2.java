// Stands in for the shrunk outline of Kotlin's String.format(locale, format, *args); message is the outline's unused label.
package d;

import java.util.Arrays;
import java.util.Locale;

public final class e_2 {
    public static String m(Object[] args, int count, Locale locale, String format, String message) {
        return String.format(locale, format, Arrays.copyOf(args, count));
    }
}
