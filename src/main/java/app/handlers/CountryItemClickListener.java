/*
 * Item click listener for a country list dialog. The clicked position indexes the list held in a
 * Ref.ObjectRef; that entry is logged and passed to the callback, and then the dialog is
 * cancelled.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.callbacks.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import logging.LogProvider;
import logging.Logger;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final Dialog dialog;
    public final Function1 callback;
    public final Ref.ObjectRef countryList;

    public CountryItemClickListener(Ref.ObjectRef countryListHolder, ResultCallback resultCallback, Dialog dialog) {
        this.countryList = countryListHolder;
        this.callback = resultCallback;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Ref.ObjectRef countryListHolder = this.countryList;
        Dialog dialog = this.dialog;
        Logger logger = LogProvider.logger;
        // The list is read from the holder at click time, so whatever list the ref holds then is
        // the one used. The position must lie within it, or get throws IndexOutOfBoundsException.
        Object obj = countryListHolder.element;
        logger.log("code->" + ((ArrayList) obj).get(i));
        Function1 pageTitleCallback = this.callback;
        Object obj2 = countryListHolder.element;
        Object obj3 = ((ArrayList) obj2).get(i);
        pageTitleCallback.invoke(obj3);
        // The cancel comes after the callback, so the callback runs while the dialog is still
        // showing.
        dialog.cancel();
    }
}
