package app.status.refresh

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui2.DialogDismissListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statussaver.statusdownloader.videodownloader.R

// Polls the pending count every 50 ms and closes the dialog once it matches the total
suspend fun dismissDialog(countView: TextView?, owner: WhatsAppFragment, messageView: TextView?, activity: AppCompatActivity, dialog: AlertDialog) {
    try {
        delay(50)
        while (true) {
            countView?.text = owner.pendingCount.toString()

            // The counts are compared as displayed text, so the message must show the total in the
            // same format.
            if (countView?.text == messageView?.text) {
                if (!activity.isDestroyed &&
                    !activity.isFinishing &&
                    dialog.isShowing
                ) {
                    dialog.dismiss()
                }
            }

            // The loop never ends by itself. Cancellation throws from delay and is caught here.
            delay(50)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * Fills a progress dialog on the UI thread: the status text, the total and the running count, the
 * close button's listener, and the polling that closes the dialog once the count reaches the total.
 */
class ProgressUpdateRunnable(
    private val owner: WhatsAppFragment,
    private val statusText: String?,
    private val remainingCount: Int,
    private val dialog: AlertDialog,
    private val activity: AppCompatActivity,
    private val listener: DialogDismissListener?,
) : Runnable {
    override fun run() {
        val view = owner.progressView ?: return
        view.findViewById<TextView>(R.id.progress_dialog_text)?.text = statusText
        val countView = view.findViewById<TextView>(R.id.progress_dialog_count)
        val totalView = view.findViewById<TextView>(R.id.progress_dialog_total)
        totalView?.text = remainingCount.toString()
        if (listener != null) {
            view.findViewById<View>(R.id.progress_dialog_close)?.apply {
                visibility = View.VISIBLE
                setOnClickListener(listener)
            }
        }
        activity.lifecycleScope.launch { dismissDialog(countView, owner, totalView, activity, dialog) }
    }
}
