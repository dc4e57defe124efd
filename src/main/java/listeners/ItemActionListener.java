// Stands in for kotlin.jvm.functions.Function3 under the name and method the callers use (x6.q_2 is this too).
package listeners;

public interface ItemActionListener {
    Object onAction(Object first, Object second, Object third);
}
