package functions;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.jvm.functions.Function0 under the name the callers use. */
public interface SupplierFunction extends Function0 {
}
