/*
 * Holds a coroutine context as a chain of nodes, each pairing one element with the context on its
 * left and ending in a lone element; lookups walk leftward.
 */
package coroutinecontext

import java.io.Serializable

internal class CombinedContext(
    val element: ContextElement,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun <R> fold(
        initial: R,
        operation: (R, ContextElement) -> R
    ): R {

        // Folding the left side first hands the leftmost element to operation before this node's
        // element.
        return operation(left.fold(initial, operation), element)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Chains of unequal depth are unequal; otherwise each element of this chain must be found
        // by its key in other.
        if (other !is CombinedContext || other.depth() != depth()) {
            return false
        }
        var cur = this
        while (true) {
            val curElement = cur.element
            if (other[curElement.key] != curElement) {
                return false
            }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                next as ContextElement
                return other[next.key] == next
            }
        }
    }

    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun get(key: ContextKey): ContextElement? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is not combined, so its own get gives the answer.
                return next[key]
            }
        }
    }

    override fun minusKey(key: ContextKey): CoroutineContext {
        // Dropping a key held here leaves just the left side.
        element[key]?.let { return left }

        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed this node is kept; an emptied left side collapses to the lone
            // element.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    // Number of nested combined contexts along the left chain, compared in equals
    private fun depth() = generateSequence(left as? CombinedContext) { it.left as? CombinedContext }.count()
}
