package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaFalseJob(mediaActivity: MediaActivity) {
    val currentItem2 = mediaActivity.currentItem2
    // This differs from mediaTrueJob only in the false flag.
    getHelper(mediaActivity).shareStatuses(false, currentItem2)
}

/**
 * The coroutine a click listener launches for the save with the false flag: it runs
 * [mediaFalseJob]. The Java callers pass a null continuation, as for a compiled suspend lambda;
 * it is not used.
 */
class MediaFalseJob(private val mediaActivity: MediaActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaFalseJob(mediaActivity)
}
