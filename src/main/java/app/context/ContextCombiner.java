package app.context;

import p6.a_2;

import x6.p_2;

import y6.h_2;

/**
 * Two shared operations chosen by index: 0 joins element names, and any other value merges
 * contexts.
 */
public final class ContextCombiner extends h_2 implements p_2 {
    public static final ContextCombiner combineContexts = new ContextCombiner(1);
    public static final ContextCombiner concatNames = new ContextCombiner(0);
    public final int index;

    public ContextCombiner(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (index) {
            case 0: {
                String acc = (String) p0;
                Element element = (Element) p1;
                a_2.i(acc, "acc");
                a_2.i(element, "element");
                // The first element gets no separator: "" plus A gives "A", then adding B gives
                // "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                Context2 acc = (Context2) p0;
                Element element = (Element) p1;
                Context2 result = element;
                a_2.i(acc, "acc");
                a_2.i(result, "element");
                // Any existing element with the same key is dropped, so the new element replaces
                // it.
                Context2 left = acc.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (left == emptyContext) {
                    return result;
                }

                // When an interceptor is present, it becomes the first argument of the outermost
                // CombinedContext, ahead of the new element.
                InterceptorKey key = InterceptorKey.INSTANCE;
                InterceptorElement interceptor = (InterceptorElement) left.get(key);
                if (interceptor == null) {
                    return new CombinedContext(element, left);
                }

                Context2 withoutInterceptor = left.minusKey(key);
                if (withoutInterceptor == emptyContext) {
                    return new CombinedContext(interceptor, result);
                }

                return new CombinedContext(interceptor, new CombinedContext(element, withoutInterceptor));
            }
        }
    }
}
