/*
 * Ends the auto-save overlay: it resets MainActivity.autoSaveIndex, then hides the progress layout
 * at once when the pager is on the saved tab. Otherwise it shows the saved-view shortcut, waits
 * two seconds and then hides the layout, returning any error as a failed Result.
 */
package app.ui2

import android.view.View
import kotlinx.coroutines.delay
import app.listeners.ActionClickListener
import statussaver.statusdownloader.videodownloader.activities.MainActivity

class DelayedViewUpdate(private val activity: MainActivity) {
    suspend fun run(): Result<Unit> {


        activity.autoSaveIndex=0
        val pager=activity.viewPager
        val item=activity.savedTabId
        val items=activity.tabIdList
        pager?.let {
            // indexOf gives -1 when savedTabId is not in tabIdList, so no page matches and the
            // delayed path runs.
            if (it.currentItem==items.indexOf(item)){
                return activity.progressLayout?.let {
                    it.visibility= View.GONE
                    Result.success(Unit) }?: Result.success(Unit)
            }
        }
        try {
            val currentPager = activity.viewPager
            if (currentPager == null || currentPager.currentItem != items.indexOf(item)) {
                activity.viewSavedView?.visibility= View.VISIBLE
            }
            activity.viewSavedView?.setOnClickListener(ActionClickListener(8, activity))
            activity.progressBarView?.visibility= View.GONE
            // Suspends without blocking the main thread; a cancellation here is caught and
            // returned as a failure.
            delay(2000)
        } catch (err: Throwable) {
            return Result.failure(err)
        }
        return try {
            activity.progressLayout?.visibility= View.GONE
            Result.success(Unit)
        } catch (err: Throwable) {
            Result.failure(err)
        }
    }

}
