// Stands in for kotlin.jvm.internal.Lambda under its shrunk name: the base of a function object of the given arity.
package y6;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
