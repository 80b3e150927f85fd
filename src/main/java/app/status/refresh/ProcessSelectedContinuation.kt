package app.status.refresh

import app.adapter.StatusAdapter

suspend fun shareSelected(owner: WhatsAppFragment, adapter: StatusAdapter) {
    if (owner.activity != null) {
        // Shares every selected item in one chooser, passing false first.
        owner.getHelper().shareStatuses(false, *adapter.getSelected().map { it as media.MediaItem2 }.toTypedArray())
    }
}
