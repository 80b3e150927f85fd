package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaActivity2RepostJob(mediaActivity: MediaActivity2) {

    val currentItem2 = mediaActivity.currentItem
    // This reads currentItem, not currentItem2, and shares with the true flag.
    getHelper(mediaActivity).shareStatuses(true, currentItem2)
}

/**
 * The coroutine the repost button launches: it shares the shown status to its WhatsApp (the true
 * flag) by running [mediaActivity2RepostJob]. The Java callers pass a null continuation, as for a
 * compiled suspend lambda; it is not used.
 */
class MediaActivity2RepostJob(private val mediaActivity: MediaActivity2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaActivity2RepostJob(mediaActivity)
}
