/*
 * For each tab item of the main activity, picks a folder path and starts one AutoSaveRunner with
 * that path on the IO dispatcher. The path comes from the first source that yields one:
 * resolveFolder, then folderUri as a file path, then fallbackUri, then "" when useEmptyPath is
 * true. The jobs run in the activity's lifecycleScope, so they are cancelled when the activity is
 * destroyed. The loop does not wait for any of them.
 */
package app.ui2

import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statussaver.statusdownloader.videodownloader.activities.MainActivity
import storage.PathUtils

// Resolves a folder path for each tab item and launches a job with it.
suspend fun runTabsAutoSave(mainActivity: MainActivity) {
    for (item in mainActivity.tabItems) {
        var str = item.resolveFolder(mainActivity)
        if (str == null) {
            // A null folderUri makes this whole step null, so the search moves on to fallbackUri.
            str = item.folderUri?.let {
                val resolved = PathUtils.toFilePath(mainActivity.applicationContext, it)
                // The folderUri path is kept only if the folder exists and lists at least one
                // entry.
                resolved?.takeIf { p ->
                    val file = File(p)
                    file.exists() && !file.listFiles().isNullOrEmpty()
                }
            }
            if (str == null) {
                val fallback = item.fallbackUri
                // The fallback path skips that check; useEmptyPath true gives "" rather than null.
                str = if (fallback != null) {
                    PathUtils.toFilePath(mainActivity.applicationContext, fallback)
                } else if (item.useEmptyPath == true) {
                    ""
                } else {
                    null
                }
            }
        }
        // One IO job starts per tab item, even when str is null.
        mainActivity.lifecycleScope.launch(Dispatchers.IO) { AutoSaveRunner(mainActivity, str).run() }
    }
}
