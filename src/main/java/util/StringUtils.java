// Stands in for the kotlin.text.StringsKt functions the callers use under this name.
package util;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** The part after the first delimiter ("C,A/S" gives "S"), or missing when there is none (inferred). */
    public static String join(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
