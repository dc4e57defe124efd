// Stands in for kotlin.jvm.internal.Intrinsics under its shrunk name: the null checks the compiled code calls.
package p6;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void G(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
