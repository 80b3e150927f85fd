/*
 * Counts how many entries of a given list are new compared with the activity's known items, then
 * shows that number on a bottom navigation tab badge. countNewItems sorts one sample item by app
 * (WhatsApp or Business) and by kind (image or video). It uses those two flags to pick the
 * matching known list and counts the list entries whose path is not in it. NewCountUpdateTask then
 * writes the count into the badge on the main thread, and CountNewItemsContinuation only wraps the
 * call as a coroutine block. runCatching swallows any exception raised while counting.
 */
package app.status.refresh

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import helpers.getHelper
import media.MediaItem2
import statussaver.statusdownloader.videodownloader.activities.MainActivity

suspend fun countNewItems(activity: MainActivity, item: MediaItem2, list: List<MediaItem2>, owner: WhatsAppFragment) {
    runCatching {
        // Items under the status saver's own path end the call early, so no badge is touched.
        if (getHelper(activity).isStatusSaverPath(item.path.orEmpty())) {
            return
        }

        // Both flags are 0 or 1, with 0 meaning a WhatsApp item and an image item respectively; a
        // Business video, for example, gives the key (1, 1).
        val isBusinessItem = if (activity.isWhatsAppItem(item)) 0 else 1
        val isVideoItem = if (item.isImageItem()) 0 else 1

        // The two flags pick the list of already known items to compare against
        val key = Pair(isBusinessItem, isVideoItem)

        val selectedList = when (key) {
            Pair(0, 0) -> activity.knownWhatsAppImages
            Pair(0, 1) -> activity.knownWhatsAppVideos
            Pair(1, 0) -> activity.knownBusinessImages
            Pair(1, 1) -> activity.knownBusinessVideos
            else -> null
        }

        // A null selection gives -1, which the badge task hides because it is not above 0.
        val count: Int = if (selectedList == null) {
            -1
        } else {
            // Known paths {a, b} and list paths {a, c, d} give 2; duplicate entries in the list
            // are each counted.
            val itemDataList = selectedList.map { it.path }
            list.filter { it.path !in itemDataList }.size
        }

        val taskRunnable = NewCountUpdateTask(activity, owner, isVideoItem, count, isBusinessItem, null)
        // The badge update touches views, so it is switched onto the main dispatcher.
        withContext(Dispatchers.Main, taskRunnable)
    }
}

/** The coroutine block that runs [countNewItems]. */
class CountNewItemsContinuation(
    private val activity: MainActivity,
    private val item: MediaItem2,
    private val list: List<MediaItem2>,
    private val owner: WhatsAppFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = countNewItems(activity, item, list, owner)
}

/**
 * Shows on the tab of the counted items' app (Business for [isBusinessItem] 1, else WhatsApp) how
 * many of them are new; a count of 0 or less hides the badge.
 */
class NewCountUpdateTask(
    private val activity: MainActivity,
    private val owner: WhatsAppFragment,
    private val isVideoItem: Int,
    private val count: Int,
    private val isBusinessItem: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A Business flag of 1 picks the business tab, and any other value picks the WhatsApp tab.
        val tabId = if (isBusinessItem == 1) activity.businessTabId else activity.whatsappTabId
        // Nothing happens when the bottom navigation is null; otherwise the badge is created on
        // first use and reused afterwards.
        activity.bottomNavigation?.getOrCreateBadge(tabId)?.apply {
            number = count
            isVisible = count > 0
        }
    }
}
