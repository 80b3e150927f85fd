/*
 * Filters the country list as the user types in a SearchView. Each text change reloads the full
 * list from helper.getCountryList and keeps the countries that match the lowered query. It stores
 * the result in the holder shared with CountryListAdapter and then tells the adapter to redraw.
 * Submitting adds nothing, so filtering happens only while typing.
 */
package app.handlers;

import android.widget.SearchView;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import statussaver.statusdownloader.videodownloader.model.CountryModel;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class CountrySearchListener implements SearchView.OnQueryTextListener {

    public final CountryListAdapter adapter;
    public final Helper helper;
    /**
     * This is the same holder object the adapter reads, and writing its element is how the
     * filtered list reaches the view.
     */
    public final Ref.ObjectRef owner;

    public CountrySearchListener(Ref.ObjectRef countryListHolder, Helper helper, CountryListAdapter countryListAdapter) {
        this.owner = countryListHolder;
        this.helper = helper;
        this.adapter = countryListAdapter;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        r9.a_2.k(newText, "newText");
        // Filtering always restarts from the full list, so deleting characters widens the result
        // again instead of narrowing an already filtered list.
        Iterable countryList = this.helper.getCountryList();
        Ref.ObjectRef countryListHolder = this.owner;
        // The full list is replaced below before the adapter is notified, so the adapter is only
        // told about the filtered list, or about null when getCountryList returned null.
        countryListHolder.element = countryList;
        ArrayList arrayList = null;
        if (countryList != null) {
            arrayList = new ArrayList();
            for (Object obj : countryList) {
                CountryModel countryModel = (CountryModel) obj;
                String lowerCase = countryModel.getName().toLowerCase();
                r9.a_2.j(lowerCase, "toLowerCase(...)");
                String lowerCase2 = newText.toLowerCase();
                r9.a_2.j(lowerCase2, "toLowerCase(...)");
                // a country matches when its name, code or ISO contains the query
                boolean matches = false;
                // Checks run in the order name, code, ISO, and later lowercasing is skipped once
                // one check matches, e.g. a query matching the name never reaches the code or ISO
                // checks.
                if (!wd.h_2.K(lowerCase, lowerCase2, false)) {
                    String lowerCase3 = countryModel.getCode().toLowerCase();
                    r9.a_2.j(lowerCase3, "toLowerCase(...)");
                    String lowerCase4 = newText.toLowerCase();
                    r9.a_2.j(lowerCase4, "toLowerCase(...)");
                    if (!wd.h_2.K(lowerCase3, lowerCase4, false)) {
                        String iso = countryModel.getIso();
                        r9.a_2.h(iso);
                        String lowerCase5 = iso.toLowerCase();
                        r9.a_2.j(lowerCase5, "toLowerCase(...)");
                        String lowerCase6 = newText.toLowerCase();
                        r9.a_2.j(lowerCase6, "toLowerCase(...)");
                        if (wd.h_2.K(lowerCase5, lowerCase6, false)) {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                if (matches) {
                    arrayList.add(obj);
                }
            }
        }
        // When getCountryList returned null, null is what ends up in the holder.
        countryListHolder.element = arrayList;
        this.adapter.notifyDataSetChanged();
        // Returning true tells the SearchView that this listener handled the change.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        r9.a_2.k(query, "query");
        // Returning false leaves the submit to the SearchView's default action; the filtering was
        // already done in onQueryTextChange.
        return false;
    }
}
