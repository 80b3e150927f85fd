/*
 * The getter reads the marker on each access; compare it by identity.
 */
package hd

/** kotlin's coroutine markers under the name the app's Kotlin files use. */
object a_2 {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
