// Stands in for kotlin.jvm.functions.Function3 under its shrunk name, whose invoke the compiled code calls as a.
package x6;

import listeners.ItemActionListener;

public interface q_2 extends ItemActionListener {
    Object a(Object first, Object second, Object third);

    @Override
    default Object onAction(Object first, Object second, Object third) {
        return a(first, second, third);
    }
}
