package app.ui2

import app.handlers.CopyMediaFileCoroutine
import helpers.getHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import statussaver.statusdownloader.videodownloader.activities.MediaActivity

suspend fun mediaRefreshJob(mediaActivity: MediaActivity) {
    val helper = getHelper(mediaActivity)
    val currentItem2 = mediaActivity.currentItem2
    // The copy runs on the IO dispatcher and finishes before the UI runnable below is posted.
    withContext(Dispatchers.IO,
        CopyMediaFileCoroutine(
            helper,
            currentItem2,
            androidx.work.m_2(
                6,
                mediaActivity
            )
        )
    )
    mediaActivity.runOnUiThread(
        MediaRunnable(
            mediaActivity,
            0,
        )
    )
}
