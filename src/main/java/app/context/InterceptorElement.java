package app.context;

/**
 * Anything stored under InterceptorKey must implement this, because ContextCombiner casts to it.
 */
public interface InterceptorElement extends Element {
    public static final int NO_FLAGS = 0;
}
