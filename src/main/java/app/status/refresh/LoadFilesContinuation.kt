/*
 * Lists the fragment's current folder and posts the media items to the status view model's live
 * data; nothing is posted without an attached activity and storage access. Status saver paths are
 * always listed as plain files. Other folders use document files on API 30 and above and plain
 * paths below it.
 */
package app.status.refresh

import android.os.Build
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadFiles(owner: WhatsAppFragment) {
    if (owner.activity != null && owner.getHelper().hasStorageAccess()) {

        if (owner.getHelper().isStatusSaverPath(owner.folderPath!!)) {
            val list = owner.getHelper().listFilesFromPath(owner.folderPath, owner.mediaType)
            owner.statusViewModel?.liveData?.postValue(list)
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                owner.statusViewModel?.liveData?.postValue(owner.getHelper().listDocumentFiles(owner.folderPath, owner.mediaType))
            } else {
                owner.statusViewModel?.liveData?.postValue(owner.getHelper().listFilesFromPath(owner.folderPath, owner.mediaType))
            }
        }
    }
}

/** The coroutine block that runs [loadFiles]. */
class LoadFilesContinuation(private val owner: WhatsAppFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFiles(owner)
}
