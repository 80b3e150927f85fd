package app.status.refresh

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ob.HelperFactory
import media.MediaItem2
import statussaver.statusdownloader.videodownloader.activities.MainActivity

suspend fun countNewItems(activity: MainActivity, item: MediaItem2, list: List<MediaItem2>, owner: WhatsAppFragment) {
    runCatching {
        // A path the helper already knows ends the function early, so no count update is posted.
        if (HelperFactory.getInstance(activity).contains(item.path)) {
            return
        }

        val isBusinessItem = if (activity.isNotWhatsAppBusinessItem(item)) 0 else 1
        val isVideoItem = if (MainActivity.isImageItem(item)) 0 else 1

        // The two flags pick the list of already known items to compare against
        val key = Pair(isBusinessItem, isVideoItem)

        val selectedList = when (key) {
            Pair(0, 0) -> activity.businessMediaList
            Pair(0, 1) -> activity.gbMediaList
            Pair(1, 0) -> activity.savedMediaList
            Pair(1, 1) -> activity.selectedItems
            else -> null
        }

        // A null list yields -1. Otherwise this counts entries of list whose path is absent from
        // it. For example, 5 items with 2 known paths gives 3.
        val count: Int = if (selectedList == null) {
            -1
        } else {
            val itemDataList = selectedList.map { it.path }
            list.filter { it.path !in itemDataList }.size
        }

        val taskRunnable = NewCountUpdateTask(activity, owner, isVideoItem, count, isBusinessItem, null)
        // The update runs on the main thread. Any exception inside runCatching is swallowed.
        withContext(Dispatchers.Main, taskRunnable)
    }
}
