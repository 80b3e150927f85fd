package app.status.refresh

import app.adapter.StatusAdapter

suspend fun runProcessSelection(owner: WhatsAppFragment, adapter: StatusAdapter, z: Boolean) {
    // Passes z through unchanged to processSelection.
    WhatsAppFragment.processSelection(owner, adapter, z)
}
