/*
 * Base view holder that stores what it was last bound with: the item, its position, a size, a
 * click handler and a selected flag, each with a getter and setter. bindData sets all of these
 * except the tracker, which only setTracker writes. isSelected starts false, and the tracker, item
 * and handler stay null until they are set.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import od.a_2;
import adapter.b_2;

public abstract class SelectableViewHolder<T> extends RecyclerView.ViewHolder {
    private b_2 tracker;
    /**
     * This is a boxed Boolean, so setSelected can store null even though the field starts false.
     */
    private Boolean isSelected = false;
    private Object mObject;
    private int mPosition;
    private int mSize;
    private a_2 onClick;

    /**
     * Overwrites every bound field except the tracker in one call, so a reused holder keeps none
     * of its previous item's values.
     */
    public void bindData(T obj, int i, int i1, b_2 tracker, a_2 value, boolean value2) {
        mObject = obj;
        mPosition = i;
        mSize = i1;
        this.onClick = value;
        isSelected = value2;
    }

    public final Object getMObject() {
        return mObject;
    }

    public final void setMObject(Object obj) {
        mObject = obj;
    }

    public final int getMPosition() {
        return mPosition;
    }

    public final void setMPosition(int i) {
        mPosition = i;
    }

    public final int getMSize() {
        return mSize;
    }

    public final void setMSize(int i) {
        mSize = i;
    }

    public final b_2 getTracker() {
        return tracker;
    }

    public final void setTracker(b_2 tracker) {
        this.tracker = tracker;
    }

    public final a_2 getOnClick1() {
        return onClick;
    }

    public final void setOnClick1(a_2 supplier) {
        onClick = supplier;
    }

    public final Boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(Boolean bool) {
        isSelected = bool;
    }

    public SelectableViewHolder(View view) {
        super(view);
        r9.a_2.k(view, "itemView");
    }

    public final ArrayList<RecyclerView> findRecyclerViews(View view) {
        r9.a_2.k(view, "view");

        ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
        return recyclerViews;
    }
}
