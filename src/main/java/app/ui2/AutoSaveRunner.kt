/*
 * Hands each file of a status folder to MainActivity.copyMediaFile from a coroutine, updating a
 * countdown overlay through withContext hops to Dispatchers.Main that the loop waits on. The
 * auto-save preference and MainActivity.autoSaveIndex, which DelayedViewUpdate resets to zero,
 * decide whether a run starts and whether it keeps going.
 */
package app.ui2

import android.os.Build
import helpers.HelperFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogProvider
import media.MediaItem2
import statussaver.statusdownloader.videodownloader.DelegateApp
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.MainActivity

class AutoSaveRunner(private val hostActivity: MainActivity, private val path: String?) {
	suspend fun run() {
		// Any failure ends the run silently
		runCatching {
		hostActivity.applicationContext.apply {
			val t = getString(R.string.auto_save_status_key)
			val b = HelperFactory.getPreferences(this).prefs.getBoolean(t,false)
			if (!b){
				withContext(Dispatchers.Main, ClearOverlayCoroutine(hostActivity, null) as suspend CoroutineScope.() -> Unit)

				LogProvider.logger.log("auto save off")
				return
			}
			if (!hostActivity.helper.hasStorageAccess()){
				withContext(Dispatchers.Main, ResetOverlayCoroutine(hostActivity, null) as suspend CoroutineScope.() -> Unit)

				return
			}
			// A positive index is left by a run that got past its first file and has not been
			// reset yet, so no new run starts.
			if (hostActivity.autoSaveIndex>0){
				return
			}

			LogProvider.logger.log("auto save on")
			val filesList = ArrayList<MediaItem2>()
			// API 30 and up lists the folder as document files; older versions list the path
			// directly.
			if (Build.VERSION.SDK_INT >= 30) {
				filesList.addAll(hostActivity.helper.listDocumentFiles(path, null))
			} else {
				filesList.addAll(hostActivity.helper.listFilesFromPath(path, null))
			}
			(hostActivity.applicationContext as? DelegateApp)?.appOpenEnabled = false
			val size=filesList.size
			withContext(Dispatchers.Main, CountdownViewUpdate(size, null, hostActivity) as suspend CoroutineScope.() -> Unit)



			var i=0
			while (size>i){

				val mediaItem2=filesList[i]
				withContext(Dispatchers.Main, CountTextUpdate(i, null, hostActivity) as suspend CoroutineScope.() -> Unit)

				// For size 3 this fires at i = 2, before that file is copied; DelayedViewUpdate's
				// two-second wait holds back the last copy, and the write below then sets
				// autoSaveIndex to 2.
				if (i>=size-1){
					(hostActivity.applicationContext as? DelegateApp)?.appOpenEnabled = true
					withContext(Dispatchers.Main) { DelayedViewUpdate(hostActivity).run() }

				}
				// Re-read on each pass, so turning auto save off stops the run before the next
				// file.
				if (!HelperFactory.getPreferences(this).prefs.getBoolean(t,false)){
					break

				}
				MainActivity.copyMediaFile(hostActivity,mediaItem2)

				hostActivity.autoSaveIndex=i
				i += 1

			}
			// A run that stopped before its last file, or had none, turns it back on here.
			(hostActivity.applicationContext as? DelegateApp)?.appOpenEnabled = true


		}
		}



	}

}
