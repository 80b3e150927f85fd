package app.ui2

import app.ui3.ResultCallback
import helpers.getHelper
import kotlinx.coroutines.CoroutineScope
import statussaver.statusdownloader.videodownloader.activities.MediaActivity
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.mediaFlowJob(mActivity: MediaActivity) {
    // ResultCallback receives this coroutine scope, which is why the function needs a
    // CoroutineScope receiver.
    getHelper(mActivity).deleteStatusFile(
        mActivity.currentItem2,
        true,
        ResultCallback(
            mActivity, 7, this
        )
    )
}

/**
 * The coroutine a click listener launches for the copy that ends in ResultCallback kind 7: it
 * runs [mediaFlowJob]. The Java callers pass a null continuation, as for a compiled suspend
 * lambda; it is not used.
 */
class MediaFlowJob(private val mediaActivity: MediaActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.mediaFlowJob(mediaActivity)
}
