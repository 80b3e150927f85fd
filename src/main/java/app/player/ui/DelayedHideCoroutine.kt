/*
 * Waits 300 ms, then makes the view invisible if one is given.
 */
package app.player.ui

import android.widget.TextView
import kotlinx.coroutines.delay

suspend fun delayedHide(view: TextView?) {
    delay(300L)
    view?.setVisibility(4)
}
