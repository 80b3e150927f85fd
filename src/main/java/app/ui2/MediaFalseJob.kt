package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaShareJob(mediaActivity: MediaActivity) {
    val currentItem2 = mediaActivity.currentItem2
    // This differs from mediaRepostJob only in the false flag.
    getHelper(mediaActivity).shareStatuses(false, currentItem2)
}

/**
 * The coroutine the share button launches: it shares the shown status through any app the chooser
 * offers (the false flag) by running [mediaShareJob]. The Java callers pass a null continuation,
 * as for a compiled suspend lambda; it is not used.
 */
class MediaShareJob(private val mediaActivity: MediaActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaShareJob(mediaActivity)
}
