/*
 * A minimal context in which a single element is its own context and EmptyContext holds nothing.
 * For an element E under key K, E.get(K) is E and E.minusKey(K) is EmptyContext; any other key
 * gives null and E. fold calls operation once for E, while EmptyContext returns initial untouched.
 */
package coroutinecontext

/** A set of elements, each under its own key. */
interface CoroutineContext {
    fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R

    operator fun get(key: ContextKey): ContextElement?

    fun minusKey(key: ContextKey): CoroutineContext
}

/** The key an element is found under. */
interface ContextKey

/** A context of one element. */
interface ContextElement : CoroutineContext {
    val key: ContextKey

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = operation(initial, this)

    override fun get(key: ContextKey): ContextElement? = if (this.key == key) this else null

    override fun minusKey(key: ContextKey): CoroutineContext = if (this.key == key) EmptyContext else this
}

/** The context of no elements. */
object EmptyContext : CoroutineContext {
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial

    override fun get(key: ContextKey): ContextElement? = null

    override fun minusKey(key: ContextKey): CoroutineContext = this
}
