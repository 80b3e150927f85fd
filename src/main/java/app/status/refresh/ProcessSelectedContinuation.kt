package app.status.refresh

import app.adapter.StatusAdapter

suspend fun processSelected(owner: WhatsAppFragment, adapter: StatusAdapter) {
    if (owner.activity != null) {
        // Saves every selected item in one call, passing false first.
        owner.getHelper().shareStatuses(false, *adapter.getSelected().map { it as media.MediaItem2 }.toTypedArray())
    }
}
