// Stands in for kotlin.jvm.functions.Function1 under its shrunk name.
package x6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
}
