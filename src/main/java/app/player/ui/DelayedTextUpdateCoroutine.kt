package app.player.ui

import android.widget.TextView
import coroutinehelpers.CoroutineUtils
import coroutines.Delays
import dispatchers.DispatcherHolder

suspend fun delayedTextUpdate(view: TextView) {
    // Waits 100 ms, then runs the text update on the holder's dispatcher.
    Delays.delay(100L)
    CoroutineUtils.withDispatcher(DispatcherHolder.dispatcher, TextUpdateCoroutine(view, null))
}
