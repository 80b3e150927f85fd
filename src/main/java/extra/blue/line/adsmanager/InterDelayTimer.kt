/*
 * Process-wide flag that a main-thread Handler sets back to true; InterAdPair clears it after each
 * show.
 */
package extra.blue.line.adsmanager

import android.os.Handler
import android.os.Looper

/**
 * Whether the pause after a full-screen ad is over. Clearing the flag starts the pause; it is
 * over again [DELAY_MILLIS] later.
 */
object InterDelayTimer {
    const val DELAY_MILLIS = 15_000L

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val endDelay = Runnable { spent = true }

    @Volatile
    var spent: Boolean = true
        private set

    fun setDelaySpent(spent: Boolean?) {
        this.spent = spent ?: true
        // Cancelling the pending reset first makes a repeated clear restart the full 15 s, and
        // makes a set to true cancel the reset.
        handler.removeCallbacks(endDelay)
        if (!this.spent) handler.postDelayed(endDelay, DELAY_MILLIS)
    }
}
