package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun mediaTrueJob(mediaActivity: MediaActivity) {
    val currentItem2 = mediaActivity.currentItem2
    // This differs from mediaFalseJob only in the true flag.
    getHelper(mediaActivity).shareStatuses(true, currentItem2)
}

/**
 * The coroutine a click listener launches for the save with the true flag: it runs
 * [mediaTrueJob]. The Java callers pass a null continuation, as for a compiled suspend lambda; it
 * is not used.
 */
class MediaTrueJob(private val mediaActivity: MediaActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaTrueJob(mediaActivity)
}
