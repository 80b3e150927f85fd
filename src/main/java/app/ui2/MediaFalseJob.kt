package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity

suspend fun mediaFalseJob(mediaActivity: MediaActivity) {
    val currentItem2 = mediaActivity.currentItem2
    // This differs from mediaTrueJob only in the false flag.
    getHelper(mediaActivity).saveStatuses(false, currentItem2)
}
