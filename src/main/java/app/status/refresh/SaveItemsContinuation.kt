package app.status.refresh

import app.adapter.StatusAdapter
import app.handlers.CopyMediaFileCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import statussaver.statusdownloader.videodownloader.activities.MainActivity
import y8.EventLogger

suspend fun saveItems(owner: WhatsAppFragment, adapter: StatusAdapter, coroutineScope: CoroutineScope) {
    // This copies the selection, so adapter changes during the loop leave it untouched.
    val list = ArrayList(adapter.getSelected())
    // The pending count restarts at zero before the progress runnable shows.
    owner.setPendingCount(0)
    val activity = owner.activity
    if (activity is MainActivity) {
        activity.runOnUiThread(ProgressRunnable(adapter, owner, activity, list,1))
    }

    // Items are saved, logged and copied one at a time on IO. The activity is rechecked for each
    // item, since it may detach.
    for (mediaItem in list) {
        val activity2 = owner.activity as? MainActivity
        if (activity2 != null) {
            activity2.mainViewModel.saveStatus(mediaItem)
        }
        val eventActivity = owner.activity
        if (eventActivity != null) {
            EventLogger.logEvent(eventActivity, "save_in_main_activity")
        }
        val requireActivity = owner.activity
        if (requireActivity != null) {


            val helper = owner.helper
            val listener = DeletionCompletionCallback(owner, list, coroutineScope, adapter,1)
            withContext(Dispatchers.IO, CopyMediaFileCoroutine(helper, mediaItem, listener, null))

        }
    }
}
