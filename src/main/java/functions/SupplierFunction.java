// Stands in for kotlin.jvm.functions.Function0 under the name the callers use.
package functions;

import kotlin.jvm.functions.Function0;

public interface SupplierFunction extends Function0 {
}
