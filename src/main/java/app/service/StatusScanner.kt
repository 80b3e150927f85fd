package app.service

import java.io.File
import statussaver.statusdownloader.videodownloader.services.MyService
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import xd.Dispatchers
import kotlinx.coroutines.CoroutineScope

class StatusScanner(private val service: MyService, private val appService: MyService) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Exceptions from filtering or launching are captured in the returned Result, not thrown.
     */
    suspend operator fun invoke() = runCatching {
        // Only roots whose resolved path exists and that are not skipped get a handler
        service.storageRoots.filter {
            File(it.resolvePath(appService) ?: "null").exists() && it.skipped != true
        }.map {
            // Each root gets its own coroutine, so handlers run concurrently; all have added their
            // observers before these start watching.
            service.serviceScope.launch(Dispatchers.b) {
               NewStatusFileHandler(it, service, appService)()
            }
        }.joinAll()

        for (observer in service.observers) {
            observer.startWatching()
        }
    }

    /** Runs the scan as the body of the coroutine MyService launches for it. */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
