/*
 * Wraps a RecyclerView inflated from a layout and swaps it with empty-state views (headline,
 * image, help text, action button) whenever the adapter is missing or has no items. setAdapter
 * moves a data observer onto the current adapter, and that observer calls checkIfEmpty on full
 * changes, insertions and removals. setEmptyAction stores a click action that checkIfEmpty hands
 * to the button on each run. The view always measures to the full size its parent offers.
 */
package statussaver.statusdownloader.videodownloader.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import statussaver.statusdownloader.videodownloader.R

@Keep
class EmptyRecyclerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context!!, attrs, defStyle) {

    /**
     * Kept here so each checkIfEmpty run can reattach it to the button.
     */
    private var mAction: ((View) -> Unit)? = null

    private val mEmptyImageView: ImageView?
    private val mEmptyView: TextView?
    private val mEmptyGroup: Group?
    val mEmptyButton: AppCompatButton?
    val recyclerView: RecyclerView

    private val mHelpView: TextView?

    private var isHelpVisible: Boolean = false

    /**
     * Rechecks the empty state on a full change and on range insertions and removals.
     */
    private val observer: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    /**
     * Inflating with attachToRoot true adds the layout to this FrameLayout, so the lookups below
     * search it.
     */
    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.v_empty_recycler_view, this, true)
        mEmptyView = layout.findViewById(R.id.tv_empty_view_headline)
        mHelpView = layout.findViewById(R.id.tv_help)
        mEmptyGroup = layout.findViewById(R.id.group_empty_views)
        mEmptyButton = layout.findViewById(R.id.empty_button)
        // A layout without recycler_view fails here at the !! assertion.
        recyclerView = layout.findViewById<RecyclerView>(R.id.recycler_view)!!
        mEmptyImageView = layout.findViewById(R.id.iv_info)
        // With clipToPadding off, rows draw into the 500-pixel bottom padding, so the last item
        // can scroll up clear of the bottom edge.
        recyclerView.setPadding(0, 0, 0, 500)
        recyclerView.clipToPadding = false
        // No adapter is set yet, so this shows the empty views and hides the list.
        checkIfEmpty()
    }

    //region ---------------- Interface -----------------
    fun checkIfEmpty() {
        // All toggling hangs on the headline; if the layout lacks it, nothing is shown or hidden.
        if (mEmptyView != null) {
            // A null adapter or zero items count as empty; an adapter with 3 items shows the list
            // and hides every empty view.
            val emptyViewVisible: Boolean = adapter == null || adapter?.itemCount == 0
            mEmptyView.isVisible = emptyViewVisible
            recyclerView.isVisible = !emptyViewVisible

            // Show or hide the empty state group
            mEmptyGroup?.isVisible = emptyViewVisible

            mEmptyButton?.isVisible = emptyViewVisible
            // Rebuilt on every check; while mAction is null this passes null, which clears any
            // click listener.
            mEmptyButton?.setOnClickListener(mAction?.let { action -> View.OnClickListener { v -> action(v) } })

            // Show or hide the help view
            mHelpView?.isVisible = emptyViewVisible
        }
    }
    //endregion

    val adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter

    /**
     * Discards the measured size; under wrap_content the spec size is the largest size allowed, so
     * that is used.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Take the full size offered by the parent
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Moves the observer so only the current adapter triggers checks, and shows the list or the
     * empty views for the new adapter.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // The old adapter is unregistered first so its later changes no longer toggle the empty
        // state.
        val oldAdapter = recyclerView.adapter
        oldAdapter?.unregisterAdapterDataObserver(observer)
        recyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(observer)
        checkIfEmpty()
    }

    /**
     * An id of 0 leaves the button with no start drawable.
     */
    fun setEmptyAction(
        @DrawableRes id: Int = 0, @StringRes title: Int,
        action: (View) -> Unit
    ) {
        mEmptyButton?.setText(title)
        mEmptyButton?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            id,
            0,
            0,
            0
        )
        mAction = action
        // The button gets this action at once.
        checkIfEmpty()
    }

    fun setEmptyImage(@DrawableRes id: Int) {
        // Throws if the layout has no iv_info view.
        mEmptyImageView!!.setImageResource(id)
    }

    fun setEmptyText(@StringRes text: Int) {
        // Sets the help line under the headline, not the headline itself.
        mHelpView!!.setText(text)
    }

    fun setEmptyText(value: String) {
        mHelpView!!.text = value
    }

    fun setHelpVisibility(isHelpVisible : Boolean) {
        this.isHelpVisible = isHelpVisible
    }
}
