package app.ui2

import app.ui3.ResultCallback
import helpers.getHelper
import kotlinx.coroutines.CoroutineScope
import statussaver.statusdownloader.videodownloader.activities.MediaActivity

suspend fun CoroutineScope.mediaFlowJob(mActivity: MediaActivity) {
    // ResultCallback receives this coroutine scope, which is why the function needs a
    // CoroutineScope receiver.
    getHelper(mActivity).copyStatusFile(
        mActivity.currentItem2,
        true,
        ResultCallback(
            mActivity, 7, this
        )
    )
}
