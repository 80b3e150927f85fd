/*
 * A coroutine block that takes only its scope; the TextView it updates is fixed when the object is
 * built.
 */
package app.player.ui

import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The text update that delayedTextUpdate runs on the main thread: it selects the label, which
 * starts the scrolling of a text too long to fit. The continuation is the compiled lambda's and is
 * not used.
 */
class TextUpdateCoroutine(private val view: TextView, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting selected again has no further effect, so a repeated run is harmless.
        view.isSelected = true
    }
}
