package app.ui2

import app.callbacks.ResultCallback
import helpers.getHelper
import kotlinx.coroutines.CoroutineScope
import statussaver.statusdownloader.videodownloader.activities.MediaActivity
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.mediaDeleteJob(mActivity: MediaActivity) {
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
 * The coroutine the delete button launches: it deletes the shown status once the person confirms
 * (deleteStatusFile with true), and ResultCallback kind 7 drops it from the pager. It runs
 * [mediaDeleteJob]. The Java callers pass a null continuation, as for a compiled suspend lambda;
 * it is not used.
 */
class MediaDeleteJob(private val mediaActivity: MediaActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.mediaDeleteJob(mediaActivity)
}
