// Stands in for kotlin.jvm.functions.Function2 under its shrunk name; one type with the other names callers give it.
package x6;

import functions.CallbackFunction;
import kotlin.jvm.functions.Function2;
import listeners.PredictionListener;

public interface p_2 extends Function2, CallbackFunction, PredictionListener {
}
