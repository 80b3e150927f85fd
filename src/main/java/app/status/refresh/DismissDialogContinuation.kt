package app.status.refresh

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

// Polls the pending count every 50 ms and closes the dialog once it matches the total
suspend fun dismissDialog(countView: TextView?, owner: WhatsAppFragment, messageView: TextView?, activity: AppCompatActivity, dialog: AlertDialog) {
    try {
        delay(50)
        while (true) {
            countView?.text = owner.getPendingCount().toString()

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
