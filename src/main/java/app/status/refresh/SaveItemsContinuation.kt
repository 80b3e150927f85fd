/*
 * Saves every item selected in the adapter. It first snapshots the selection, resets the
 * fragment's pending count and shows progress on the UI thread. Then, for each item, it records it
 * with the main view model, logs an analytics event and copies the file on the IO dispatcher. The
 * fragment's activity is read again at each step.
 */
package app.status.refresh

import app.adapter.StatusAdapter
import app.handlers.CopyMediaFileCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaItem2
import statussaver.statusdownloader.videodownloader.activities.MainActivity
import analytics.AnalyticsUtils

suspend fun saveItems(owner: WhatsAppFragment, adapter: StatusAdapter, coroutineScope: CoroutineScope) {
    val list = ArrayList(adapter.getSelected().map { it as MediaItem2 })
    // Starts this batch's count at 0; the progress dialog compares this running count against the
    // total to decide when to close.
    owner.pendingCount = 0
    val activity = owner.activity
    if (activity is MainActivity) {
        activity.runOnUiThread(ProgressRunnable(adapter, owner, activity, list,1))
    }

    for (mediaItem in list) {
        val activity2 = owner.activity as? MainActivity
        if (activity2 != null) {
            activity2.mainViewModel.saveStatus(mediaItem)
        }
        val eventActivity = owner.activity
        if (eventActivity != null) {
            AnalyticsUtils.logEvent(eventActivity, "save_in_main_activity")
        }
        val requireActivity = owner.activity
        if (requireActivity != null) {


            val helper = owner.getHelper()
            val listener = DeletionCompletionCallback(owner, list, coroutineScope, adapter,1)
            // withContext suspends until the copy finishes, so files are copied one at a time. The
            // callback forwards each result to the completion listener.
            withContext(Dispatchers.IO, CopyMediaFileCoroutine(helper, mediaItem, od.l_2 { listener.invoke(it) }, null) as suspend CoroutineScope.() -> Unit)

        }
    }
}
