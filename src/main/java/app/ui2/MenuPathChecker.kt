/*
 * Builds the status-folder menu. Each folder gets a menu item, added on the main thread in list
 * order, if its package is installed, its resolved path exists (the saved folder is created when
 * missing), or it is a default. After the loop, the main view is shown on the main thread. Each
 * withContext call suspends the loop until that UI step finishes.
 */
package app.ui2

import android.content.pm.PackageManager
import android.view.Menu
import helpers.HelperFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogProvider
import media.StatusFolder
import statussaver.statusdownloader.videodownloader.activities.MainActivity
import java.io.File

class MenuPathChecker(private val items: ArrayList<StatusFolder>, private val activity: MainActivity, private val menu: Menu) {
    suspend fun run() {
        // Resolves the second folder's path before the loop and discards the result; the list must
        // hold at least two folders or this throws.
        items[1].resolvePath(activity)
        items.forEach { item ->
            LogProvider.logger.log("isdefault->${item.isDefault}")
            var res=false
            // getPackageInfo throws when the package is not installed, which leaves res false; a
            // null packageName also leaves it false.
            item.packageName?.let {
                try {
                    it.let { s ->
                        activity.packageManager.getPackageInfo(s, PackageManager.GET_ACTIVITIES)
                    }
                    res=true
                }catch (e:Throwable){
                    res=false
                }
            }
            if (!res) {
                    val path: String? = item.resolvePath(activity)
                    LogProvider.logger.log("pathInChecking->$path")
                    // A null path counts as no usable folder.
                    val pathChecking = if (path == null) {
                        false
                    } else {
                        val path2 = File(path)
                        LogProvider.logger.log("fileExist: ${path2.exists()}")

                        // The folder is created only when it is the app's saved folder. A failed
                        // mkdirs is only logged; the exists check below decides.
                        if (HelperFactory.getHelper(activity).isStatusSaverPath(path) && !path2.exists()) {
                            path2.mkdirs().apply {
                                if (this) {
                                    LogProvider.logger.log("directoryexist mkdir true")
                                } else {
                                    LogProvider.logger.log("directoryexist mkdir false")
                                }
                            }
                        }
                        LogProvider.logger.log("absolutePath" + path2.absolutePath)
                        LogProvider.logger.log("absolutePath1" + path2.parent)
                        LogProvider.logger.log("absolutePath2" + path2.parentFile.parent)
                        path2.exists()
                    }
                    // Items without a usable folder are skipped unless they are defaults
                    if (!pathChecking&&!item.isDefault!!) {
                        LogProvider.logger.log("Skip->${item.resolvePath(activity)}")
                        // Acts as continue: only this folder is skipped.
                        return@forEach
                    }
            }
            // The path is resolved again here, since folders with an installed package skip the
            // check above.
            val p=item.resolvePath(activity)
            withContext(Dispatchers.Main, MenuItemsAdder(activity, item, menu, p, null) as suspend CoroutineScope.() -> Unit)
        }
        // Runs once, after every folder has been checked, even if none was added.
        withContext(Dispatchers.Main, MainViewShower(activity, null) as suspend CoroutineScope.() -> Unit)


    }

}
