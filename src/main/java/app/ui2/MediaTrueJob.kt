package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaRepostJob(mediaActivity: MediaActivity) {
    val currentItem2 = mediaActivity.currentItem2
    // This differs from mediaShareJob only in the true flag.
    getHelper(mediaActivity).shareStatuses(true, currentItem2)
}

/**
 * The coroutine the repost button launches: it shares the shown status to its WhatsApp (the true
 * flag) by running [mediaRepostJob]. The Java callers pass a null continuation, as for a compiled
 * suspend lambda; it is not used.
 */
class MediaRepostJob(private val mediaActivity: MediaActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaRepostJob(mediaActivity)
}
