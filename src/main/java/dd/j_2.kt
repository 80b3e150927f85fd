/*
 * Gives Java-style code a field holding Unit, to return where a value is required.
 */
package dd

/** kotlin's Unit under the name the app's Kotlin files use: a is the value. */
object j_2 {
    @JvmField val a: Unit = Unit
}
