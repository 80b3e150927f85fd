package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaActivity2FalseJob(mediaActivity: MediaActivity2) {
    val currentItem2 = mediaActivity.currentItem
    // This reads currentItem, not currentItem2, and saves with the false flag.
    getHelper(mediaActivity).shareStatuses(false, currentItem2)
}

/**
 * The coroutine a click listener launches for the save with the false flag: it runs
 * [mediaActivity2FalseJob]. The Java callers pass a null continuation, as for a compiled suspend
 * lambda; it is not used.
 */
class MediaActivity2FalseJob(private val mediaActivity: MediaActivity2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaActivity2FalseJob(mediaActivity)
}
