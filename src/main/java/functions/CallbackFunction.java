// Stands in for kotlin.jvm.functions.Function2 under the name the callers use (x6.p_2 is this too).
package functions;

import kotlin.jvm.functions.Function2;

public interface CallbackFunction extends Function2 {
}
