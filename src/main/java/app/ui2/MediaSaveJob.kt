/*
 * Saves the media item that MediaActivity is showing. The file copy runs on the IO dispatcher, and
 * a UI refresh is posted after it. mediaSaveJob does the work, and MediaSaveJob wraps it as a
 * coroutine block that takes a scope.
 */
package app.ui2

import app.handlers.CopyMediaFileCoroutine
import helpers.getHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import statussaver.statusdownloader.videodownloader.activities.MediaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaSaveJob(mediaActivity: MediaActivity) {
    val helper = getHelper(mediaActivity)
    // The item is read once, before the copy starts, so paging to another item during the copy
    // still saves the one that was shown.
    val currentItem2 = mediaActivity.currentItem2
    // The copy runs on the IO dispatcher and finishes before the UI runnable below is posted.
    withContext(Dispatchers.IO,
        CopyMediaFileCoroutine(
            helper,
            currentItem2,
            androidx.work.m_2(
                6,
                mediaActivity
            ),
            null
        ) as suspend CoroutineScope.() -> Any?
    )
    // If the copy throws, the exception leaves mediaSaveJob and this refresh never runs.
    // runOnUiThread runs the refresh at once when already on the main thread, and posts it
    // otherwise.
    mediaActivity.runOnUiThread(
        MediaRunnable(
            mediaActivity,
            0,
        )
    )
}

/**
 * The coroutine the save button launches: it copies the shown status to the saved folder, then
 * refreshes the buttons. It runs [mediaSaveJob]. The Java callers pass a null continuation, as for
 * a compiled suspend lambda; it is not used.
 */
class MediaSaveJob(private val mediaActivity: MediaActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaSaveJob(mediaActivity)
}
