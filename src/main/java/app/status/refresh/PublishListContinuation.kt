package app.status.refresh

import media.MediaItem2

suspend fun publishList(owner: WhatsAppFragment) {
    // Unlike loadList, a null value throws here instead of being skipped.
    val pair = (owner.statusViewModel.liveData.value!! as ArrayList<MediaItem2>)
    WhatsAppFragment.loadPaths(pair, owner)
}
