package listeners;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 under the name the callers use (x6.p_2 is this too). */
public interface PredictionListener extends Function2 {
}
