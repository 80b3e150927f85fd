/*
 * Runs one of several unrelated actions chosen by taskId, casting payload and target to the types
 * that action needs; a mismatched type for the chosen id throws ClassCastException. The actions
 * include a high-priority upload that then releases a latch, loading a value into a result
 * completer, and posting flag data from MainActivity. Others update the language label in
 * settings, switch WhatsAppFragment between its list and empty layout, remove an item from a
 * StatusAdapter, and start a selection action. Any taskId outside 0 to 6 runs the last action.
 */
package app.core.tasks

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import dc.ValueLoader
import f9.ResultCompleter
import jb.ContextUtils
import app.adapter.StatusAdapter
import kotlin.jvm.internal.Ref
import media.MediaItem2 as MediaItem
import statussaver.statusdownloader.videodownloader.R
import statussaver.statusdownloader.videodownloader.activities.MainActivity
import statussaver.statusdownloader.videodownloader.activities.SettingsFragment
import app.status.refresh.FlagViewModel
import app.status.refresh.WhatsAppFragment
import u6.Priority
import x6.TransportRuntime
import x6.TransportImpl
import java.util.concurrent.CountDownLatch

class UiActionRunnable(
    val payload: Any?,
    val taskId: Int,
    val target: Any?
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val transportContext = payload as UploadRequest
                val countDownLatch = target as CountDownLatch
                val transport = transportContext.transport
                if (transport !is TransportImpl) {
                    throw IllegalArgumentException("Expected instance of TransportImpl.")
                }
                // The upload uses the transport's context with priority HIGHEST; the latch is
                // counted down only after upload returns, so a waiter resumes after the call.
                val prioritized = transport.transportContext.withPriority(Priority.HIGHEST)
                TransportRuntime.getInstance().uploader.upload(prioritized, 1)
                countDownLatch.countDown()
            }
            1 -> {
                payload as f1_2
                val intent = target as Intent
                f1_2.a(intent)
            }
            2 -> {
                val loader = payload as ValueLoader
                val callbackToFutureAdapter = target as ResultCompleter<String>
                // Any Exception from load goes to setException, so the completer gets either the
                // loaded string or the failure.
                try {
                    val str = loader.load()
                    callbackToFutureAdapter.setResult(str)
                } catch (e: Exception) {
                    callbackToFutureAdapter.setException(e)
                }
            }
            3 -> {
                val activity = payload as MainActivity
                val mode = target as Int?

                val viewModel: FlagViewModel = activity.flagViewModel
                // A null target falls back to 2 as the third value; the second value is always
                // false.
                viewModel.data.postValue(Triple(activity.fileObserverMode, false, mode ?: 2))
            }
            4 -> {
                val settingsFragment = payload as SettingsFragment
                val view = target as View

                val activity = settingsFragment.activity
                // The label stays unchanged when the fragment has no activity.
                activity?.let {
                    // A missing TextView leaves the label as it was.
                    view.findViewById<TextView>(R.id.selectedLangTv)?.setText(
                        ContextUtils.getAdConfig(activity).second()
                    )
                }
            }
            5 -> {
                val holder = payload as Ref.ObjectRef<*>
                val context = target as WhatsAppFragment

                val currentList = holder.element as ArrayList<*>

                // Exactly one of the two views is visible: an empty list shows the empty layout,
                // any item shows the list.
                if (currentList.isEmpty()) {
                    context.recyclerView?.visibility = View.GONE
                    context.emptyLayout?.visibility = View.VISIBLE
                } else {
                    context.recyclerView?.visibility = View.VISIBLE
                    context.emptyLayout?.visibility = View.GONE
                }
            }
            6 -> {
                val adapter = payload as StatusAdapter
                val item = target as MediaItem

                // Removes the first item equal to target, and only from the list; no other adapter
                // call follows in this case.
                adapter.items.remove(item)
            }
            else -> {
                val activity = payload as MainActivity
                val fragment = target as WhatsAppFragment

                runCatching {
                    // This return leaves run() itself, skipping the selection action for a
                    // finishing or destroyed activity.
                    if (activity.isFinishing || activity.isDestroyed) return
                    // The list is null when the fragment has no adapter; any exception here is
                    // swallowed by runCatching.
                    fragment.startSelectionAction(fragment.adapter?.items as? MutableList<MediaItem>)
                    fragment.adapter?.c()
                }
            }
        }
    }
}
