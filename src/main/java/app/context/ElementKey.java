package app.context;

import g7.u_2;

import p6.a_2;

import x6.l_2;

public abstract class ElementKey implements ContextKey {
    public final l_2 liftFunction;
    public final ContextKey topmostKey;

    public ElementKey(ContextKey baseKey, u_2 liftFunction) {
        a_2.i(baseKey, "baseKey");
        this.liftFunction = liftFunction;
        // Keys built on other ElementKeys collapse to the root: the base key's topmostKey is
        // stored instead of the base key.
        this.topmostKey = baseKey instanceof ElementKey ? ((ElementKey) baseKey).topmostKey : baseKey;
    }

    /**
     * Returns whatever liftFunction gives for the element, cast to Element.
     */
    public final Element tryCast(Element element) {
        a_2.i(element, "element");
        return (Element) this.liftFunction.invoke(element);
    }
}
