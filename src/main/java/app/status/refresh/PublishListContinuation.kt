/*
 * Hands the status view model's current list to WhatsAppFragment.loadPaths. The value must already
 * be set, because a null live data value makes the !! throw before loadPaths runs.
 */
package app.status.refresh

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import media.MediaItem2

suspend fun publishList(owner: WhatsAppFragment) {
    val pair = (owner.statusViewModel.liveData.value!! as ArrayList<MediaItem2>)
    WhatsAppFragment.loadPaths(pair, owner)
}

/** The coroutine block that runs [publishList]. */
class PublishListContinuation(private val owner: WhatsAppFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publishList(owner)
}
