package app.status.refresh

import android.os.Build

suspend fun loadFiles(owner: WhatsAppFragment) {
    // Nothing loads unless an activity is attached and storage access is granted.
    if (owner.activity != null && owner.helper.hasStorageAccess()) {

        if (owner.helper.isStatusSaverPath(owner.getFolderPath!!)) {
            val list = owner.helper.listFilesFromPath(owner.getFolderPath, owner.getMediaType)
            owner.statusViewModel?.liveData?.value = list
        } else {
            // From API 30, other folders are listed as document files instead of plain paths.
            if (Build.VERSION.SDK_INT >= 30) {
                owner.statusViewModel?.liveData?.setValue(owner.helper.listDocumentFiles(owner.getFolderPath, owner.getMediaType))
            } else {
                owner.statusViewModel?.liveData?.setValue(owner.helper.listFilesFromPath(owner.getFolderPath, owner.getMediaType))
            }
        }
    }
}
