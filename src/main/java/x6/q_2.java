package x6;

/** Stands in for kotlin.jvm.functions.Function3 under its shrunk name, whose invoke the compiled code calls as a. */
public interface q_2 {
    Object a(Object first, Object second, Object third);
}
