/*
 * Feeds a list widget with country rows read from a shared Ref.ObjectRef holder. Whoever swaps
 * holder.element changes what is shown on the next notifyDataSetChanged, and CountrySearchListener
 * does this when it filters. Each row shows a country's name and code.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.model.CountryModel;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class CountryListAdapter extends BaseAdapter {

    /**
     * Shared mutable slot whose element must hold an ArrayList of CountryModel whenever the list
     * is drawn; the adapter keeps no copy of its own.
     */
    public final Ref.ObjectRef holder;
    public final Helper helper;

    public CountryListAdapter(Ref.ObjectRef countryListHolder, Helper helper) {
        this.holder = countryListHolder;
        this.helper = helper;
    }

    public final int getCount() {
        Object obj = this.holder.element;
        r9.a_2.h(obj);
        return ((ArrayList) obj).size();
    }

    public final Object getItem(int position) {
        Object obj = this.holder.element;
        r9.a_2.h(obj);
        Object item = ((ArrayList) obj).get(position);
        r9.a_2.j(item, "get(...)");
        return item;
    }

    public final long getItemId(int position) {
        // The row id is only the position, so ids shift whenever the filtered list changes.
        return (long) position;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the view argument passed in is not reused.
        View inflate = LayoutInflater.from(this.helper.context).inflate(R.layout.item_country, viewGroup, false);
        Object obj = this.holder.element;
        r9.a_2.h(obj);
        Object item = ((ArrayList) obj).get(position);
        r9.a_2.j(item, "get(...)");
        CountryModel countryModel = (CountryModel) item;
        View findViewById = inflate.findViewById(R.id.country_name_tv);
        View findViewById2 = inflate.findViewById(R.id.country_code_tv);
        TextView textView = (TextView) findViewById;
        TextView textView2 = (TextView) findViewById2;
        textView.setText(countryModel.getName());
        textView2.setText(countryModel.getCode());
        return inflate;
    }
}
