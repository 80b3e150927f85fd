package app.status.refresh

import media.MediaItem2

suspend fun reloadList(owner: WhatsAppFragment) {
    // Loading happens only when live data holds a list. Null is skipped.
    val list = owner.statusViewModel.liveData.value as ArrayList<MediaItem2>?

    if (list != null) {
        WhatsAppFragment.loadPaths(list, owner)
    }
}
