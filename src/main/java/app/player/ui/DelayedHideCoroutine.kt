package app.player.ui

import android.widget.TextView
import coroutines.Delays

suspend fun delayedHide(view: TextView?) {
    Delays.delay(300L)
    // 4 is View.INVISIBLE, so the view keeps its layout space.
    view?.setVisibility(4)
}
