package app.context

import app.merge.ContextMerger
import java.io.Serializable

/**
 * A chain of elements, with element as the outermost entry and left holding the rest. equals casts
 * the innermost left to Element, so a chain must end in one element, never EmptyContext. minusKey
 * keeps this by returning element alone.
 */
internal class CombinedContext(
    val element: Element,
    val left: Context2
) : Context2, Serializable {

    /**
     * The innermost left element is passed to operation first and this element last.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E: Element> get(key: Key<E>): E? {
        // A loop instead of recursion, so stack depth does not grow with chain length.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun minusKey(key: Key<*>): Context2 {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same instance when nothing was removed lets callers see "no change" by
            // identity.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: Context2): Context2 = ContextMerger.merge(this, context)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        //Number of elements in a chain of combined contexts
        fun size(context: CombinedContext): Int {
            var cur = context
            // Starts at 2: this element plus the left, which holds at least one.
            var size = 2
            while (true) {
                val next = cur.left as? CombinedContext ?: return size
                cur = next
                size++
            }
        }

        // With equal sizes, finding every element of this chain in other by key makes the two
        // equal in any order.
        if (size(other) != size(this)) return false
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left as? CombinedContext ?: break
            cur = next
        }
        //The innermost left side is a single element
        val last = cur.left as Element
        return other[last.key] == last
    }

    /**
     * This is the sum of all element hashes, so order is ignored here as it is in equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" +
        fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
