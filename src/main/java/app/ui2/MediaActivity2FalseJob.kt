package app.ui2

import helpers.getHelper
import statussaver.statusdownloader.videodownloader.activities.MediaActivity2

suspend fun mediaActivity2FalseJob(mediaActivity: MediaActivity2) {
    val currentItem2 = mediaActivity.currentItem
    // This reads currentItem, not currentItem2, and saves with the false flag.
    getHelper(mediaActivity).saveStatuses(false, currentItem2)
}
