package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaActivity2TrueJob(mediaActivity: MediaActivity2) {

    val currentItem2 = mediaActivity.currentItem
    // This reads currentItem, not currentItem2, and saves with the true flag.
    getHelper(mediaActivity).shareStatuses(true, currentItem2)
}

/**
 * The coroutine a click listener launches for the save with the true flag: it runs
 * [mediaActivity2TrueJob]. The Java callers pass a null continuation, as for a compiled suspend
 * lambda; it is not used.
 */
class MediaActivity2TrueJob(private val mediaActivity: MediaActivity2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaActivity2TrueJob(mediaActivity)
}
