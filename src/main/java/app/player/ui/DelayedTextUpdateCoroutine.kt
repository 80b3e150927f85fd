package app.player.ui

import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedTextUpdate(view: TextView) {
    // Waits 100 ms, then runs the text update on the main dispatcher.
    delay(100L)
    withContext(Dispatchers.Main, TextUpdateCoroutine(view, null))
}
