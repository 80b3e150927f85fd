package app.status.refresh

import app.adapter.StatusAdapter

suspend fun processSelected(owner: WhatsAppFragment, adapter: StatusAdapter) {
    if (owner.activity != null) {
        // Saves every selected item in one call, passing false first.
        owner.helper.saveStatuses(false, *adapter.getSelected().toTypedArray())
    }
}
