package app.service

import android.os.Build
import android.preference.PreferenceManager
import app.ui2.MediaFileObserver
import java.io.File
import media.StatusFolder
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.services.MyService
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import xd.Dispatchers
import xd.l0_2

class NewStatusFileHandler(private val item: StatusFolder,
                           private val service: MyService,
                           private val appService: MyService) {
    suspend operator fun invoke() {
        val path = item.resolvePath(service.applicationContext)
        // On Q and above the path is watched by a DirectoryObserver; older releases get a
        // MediaFileObserver instead. The roots' handlers run at the same time, so each adds under
        // the list's lock.
        synchronized(service.observers) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.observers.add(DirectoryObserver(path, service, File(path)))
            } else {
                service.observers.add(
                    MediaFileObserver(
                        path,
                        service,
                        1
                    )
                )
            }
        }
        // Auto-save starts only when its preference is true; a missing key reads as false.
        if (PreferenceManager.getDefaultSharedPreferences(appService)
                .getBoolean(appService.getString(R.string.auto_save_status_key), false)
        )
            l0_2.M.launch(Dispatchers.b) {
                (AutoSaveCoroutine(service, path, null) as suspend CoroutineScope.() -> Unit)(this)
            }

    }
}
