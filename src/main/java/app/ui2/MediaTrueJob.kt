package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity

suspend fun mediaTrueJob(mediaActivity: MediaActivity) {
    val currentItem2 = mediaActivity.currentItem2
    // This differs from mediaFalseJob only in the true flag.
    getHelper(mediaActivity).saveStatuses(true, currentItem2)
}
