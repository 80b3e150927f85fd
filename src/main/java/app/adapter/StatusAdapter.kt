/*
 * Holds the rows' items and a separate list of selected items for holders built by reflection from
 * StatusViewHolder. Binding gives each row its selected state plus fresh click and long-click
 * listeners. It also saves the scroll state of the first nested RecyclerView in a row, keyed by
 * position, and restores it on the next bind. ctx is set only when a holder is created, so code
 * that reads it, such as ItemClickListener, needs at least one holder to exist first.
 */
package app.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c0_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as e1_2
import statussaver.statusdownloader.videodownloader.adapters.StatusViewHolder
import app.status.refresh.SelectionChangeListener
import logging.LogProvider

class StatusAdapter(
    val layoutRes: Int,
    val callback: od.a_2?
) : c0_2<e1_2>() {
    /**
     * Reading this before any holder has been created throws UninitializedPropertyAccessException.
     */
    lateinit var ctx: Context
    @JvmField var selectionListener: SelectionChangeListener? = null
    /**
     * Must have a public constructor that takes a single View, or creation in f fails.
     */
    val holderClass: Class<*> = StatusViewHolder::class.java
    /**
     * Selection is a list compared with equals, so toggling and contains depend on the items'
     * equals.
     */
    private val selectedSet: ArrayList<Any> by lazy {
        arrayListOf()
    }

    init {
        l()
    }

    override fun a() = items.size

    /**
     * setData replaces this list wholesale, while UiActionRunnable removes from it in place.
     */
    @JvmField var items: ArrayList<Any> = arrayListOf()
    /**
     * Keyed by position, not by item, so after the list changes a saved state can be restored into
     * a row showing a different item.
     */
    val scrollStates = HashMap<Int, Parcelable?>()

    /**
     * The id is the position itself, so row 3 has id 3 whatever item it holds.
     */
    override fun b(position: Int) = position.toLong()

    override fun e(holder: e1_2, position: Int) {
        holder as SelectableViewHolder<Any>

        val item = items[position]
        val isSelected = getSelected().contains(item)
        holder.bindData(item, position, items.size, null, callback, isSelected)
        // The listeners capture this item and position now; they keep those values until the row
        // is bound again.
        holder.itemView.setOnClickListener(ItemClickListener(holder, this@StatusAdapter, item, position))
        holder.itemView.setOnLongClickListener(ItemLongClickListener(holder, this@StatusAdapter, item))

        // Restores the saved scroll state of a nested list, or scrolls it back to the top
        runCatching {
            val recyclerView = holder.findRecyclerViews(holder.itemView).firstOrNull() as RecyclerView?
            recyclerView?.let {
                val state = scrollStates[position]
                state?.let { savedState ->
                    it.layoutManager?.onRestoreInstanceState(savedState)
                } ?: run {
                    // With no saved state the nested list goes back to the top, so a reused view
                    // does not keep another row's offset.
                    it.layoutManager?.scrollToPosition(0)
                }
            }
        }
    }

    override fun f(parent: RecyclerView): e1_2 {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutRes, parent, false)
        ctx = parent.context

        return try {
            // A missing View constructor throws here, which is logged and then rethrown as the
            // exception below.
            val constructor = holderClass.getConstructor(View::class.java)
            val instance = constructor.newInstance(view)

            return instance as SelectableViewHolder<*>
        } catch (e: Exception) {
            LogProvider.logError(e)
            // The holder class could not be instantiated
            throw NullPointerException(
                "null cannot be cast to non-null type D of statussaver.statusdownloader.videodownloader.adapters.BaseAdapter"
            )
        }
    }

    override fun j(holder: e1_2) {
        holder as SelectableViewHolder<*>

        val recyclerView = holder.findRecyclerViews(holder.itemView).firstOrNull() as RecyclerView?
        recyclerView?.let {
            // The state is stored under the holder's current adapter position, which binding later
            // looks up by position.
            scrollStates[holder.adapterPosition] = it.layoutManager?.onSaveInstanceState()
        }
    }

    fun clearSelection() {
        getSelected().clear()
        c()
        // Reports a count of 0 after clearing.
        selectionListener?.onSelectionChanged(getSelected().size)
    }

    fun getSelected(): ArrayList<Any> {
        return selectedSet
    }

    fun setData(dataList: List<Any>, callback: (() -> Unit)?) {
        // Copies the input, so later changes to the caller's list do not reach the adapter.
        items = ArrayList(dataList)
        c()

        selectionListener?.let {
            LogProvider.logger.log("onDataChanged->> ${items.size}")
        }
        // The callback runs right after c(), on the calling thread.
        callback?.invoke()
    }
}
