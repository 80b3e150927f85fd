/*
 * Runs WhatsAppFragment.processSelection as a coroutine block, passing the fragment, the adapter
 * and the flag z through unchanged. The continuation argument is taken by the constructor but not
 * kept as a field.
 */
package app.status.refresh

import app.adapter.StatusAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun runProcessSelection(owner: WhatsAppFragment, adapter: StatusAdapter, z: Boolean) {
    WhatsAppFragment.processSelection(owner, adapter, z)
}

/** The coroutine block that runs [runProcessSelection]. */
class ProcessSelectionContinuation(
    private val owner: WhatsAppFragment,
    private val adapter: StatusAdapter,
    private val z: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runProcessSelection(owner, adapter, z)
}
