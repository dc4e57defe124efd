// Stands in for the kotlin.text.StringsKt functions the callers use under this name.
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
