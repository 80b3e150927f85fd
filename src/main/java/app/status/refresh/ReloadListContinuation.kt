/*
 * Reloads the fragment's paths from the list currently posted in the status view model and skips
 * the call while the live data holds no value. The block class just runs it inside a coroutine
 * scope.
 */
package app.status.refresh

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import media.MediaItem2

suspend fun reloadList(owner: WhatsAppFragment) {
    val list = owner.statusViewModel.liveData.value as ArrayList<MediaItem2>?

    if (list != null) {
        WhatsAppFragment.loadPaths(list, owner)
    }
}

/** The coroutine block that runs [reloadList]. */
class ReloadListContinuation(private val owner: WhatsAppFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reloadList(owner)
}
