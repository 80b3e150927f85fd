/*
 * Passes the list currently held in the status view model's live data to
 * WhatsAppFragment.loadPaths; while that value is still null nothing is loaded. The block class
 * runs this inside a coroutine scope.
 */
package app.status.refresh

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import media.MediaItem2

suspend fun loadList(owner: WhatsAppFragment) {
    val list = owner.statusViewModel.liveData.value as ArrayList<MediaItem2>?

    if (list != null) {
        WhatsAppFragment.loadPaths(list, owner)
    }
}

/** The coroutine block that runs [loadList]. */
class LoadListContinuation(private val owner: WhatsAppFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadList(owner)
}
