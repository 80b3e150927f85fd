/*
 * A thin layer over Timber. log and debug both send at debug level. tag sets the tag Timber
 * applies to the next message only and returns the logger, so a log call can follow in the same
 * expression.
 */
package logging

import timber.log.Timber

/** The app's logger: each call hands the message to Timber's planted trees. */
object Logger {
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun info(message: String) = Timber.i(message)

    /** The tag of the next message. */
    fun tag(tag: String): Logger = apply { Timber.tag(tag) }

    fun setTag(tag: String) {
        Timber.tag(tag)
    }
}
