/*
 * Handles a tap on one list row, using the item and position captured when the listener was made.
 * When the row's context is a MainActivity in selection mode, the tap toggles the item in the
 * adapter's selected list and reports the new count to the selection listener. In every other case
 * it hands the adapter's whole list to PendingItems, sets the tapped item as current on the
 * activity's view model, and starts MediaActivity with the position as an extra, all inside a
 * block passed to c0_2.o.
 */
package app.adapter

import android.content.Intent
import android.view.View
import androidx.work.c0_2
import crash.CrashReporter
import media.MediaItem2 as MediaItem
import statussaver.statusdownloader.videodownloader.activities.MainActivity
import statussaver.statusdownloader.videodownloader.activities.MediaActivity

class ItemClickListener(
    val holder: SelectableViewHolder<*>,
    val adapter: StatusAdapter,
    val item: Any,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The row's own view context picks the branch; a non-MainActivity context has no selection
        // mode, so the tap always opens the viewer.
        val activity = holder.itemView.context as? MainActivity
        if (activity != null) {
            if (activity.selectionMode) {
                // Membership uses equals, so a second tap on the same item undoes the first: with
                // 2 selected, tapping a selected one removes it and reports 1.
                if (adapter.getSelected().contains(item)) {
                    adapter.getSelected().remove(item)
                    adapter.c()
                    adapter.selectionListener?.onSelectionChanged(adapter.getSelected().size)
                } else {
                    adapter.getSelected().add(item)
                    adapter.c()
                    adapter.selectionListener?.onSelectionChanged(adapter.getSelected().size)
                }
            } else {
                val context = adapter.ctx
                // The whole list is handed over so the viewer can page through it, and the
                // "position" extra indexes into this same list.
                val updatedList = adapter.items as List<MediaItem>
                c0_2.o(context) { _: Any? ->
                    PendingItems.items = updatedList as ArrayList<MediaItem>
                    val mainActivity = (context as? MainActivity)
                    mainActivity?.let { activity ->
                        runCatching {
                            // If the list has changed since binding and position is out of range,
                            // the exception is only recorded and the viewer still starts.
                            activity.mainViewModel.setCurrentItem(updatedList[position])
                        }.onFailure { e ->
                            CrashReporter.getInstance().recordException(e)
                        }
                    }
                    val intent = Intent(context, MediaActivity::class.java)
                    intent.putExtra("position", position)
                    context.startActivity(intent)
                }
            }
        } else {
            //start media activity
            val context = adapter.ctx
            val updatedList = adapter.items as List<MediaItem>
            // Same launch steps as the non-selection branch above, so a change to one should be
            // made to both.
            c0_2.o(context) { _: Any? ->
                PendingItems.items = updatedList as ArrayList<MediaItem>
                val mainActivity = (context as? MainActivity)
                mainActivity?.let { activity ->
                    runCatching {
                        activity.mainViewModel.setCurrentItem(updatedList[position])
                    }.onFailure { e ->
                        CrashReporter.getInstance().recordException(e)
                    }
                }
                val intent = Intent(context, MediaActivity::class.java)
                intent.putExtra("position", position)
                context.startActivity(intent)
            }
        }
    }
}
