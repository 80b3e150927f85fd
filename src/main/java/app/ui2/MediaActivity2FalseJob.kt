package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaActivity2ShareJob(mediaActivity: MediaActivity2) {
    val currentItem2 = mediaActivity.currentItem
    // This reads currentItem, not currentItem2, and shares with the false flag.
    getHelper(mediaActivity).shareStatuses(false, currentItem2)
}

/**
 * The coroutine the share button launches: it shares the shown status through any app the chooser
 * offers (the false flag) by running [mediaActivity2ShareJob]. The Java callers pass a null
 * continuation, as for a compiled suspend lambda; it is not used.
 */
class MediaActivity2ShareJob(private val mediaActivity: MediaActivity2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaActivity2ShareJob(mediaActivity)
}
