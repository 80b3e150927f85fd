/*
 * Pager adapter that turns a list of media items into fragments. Image items open an image viewer
 * that is given the item's URI, and every other item opens a media fragment that is given the
 * whole item as JSON. Page ids are item hash codes, with 0 for a null slot, and n rebuilds them
 * from the list on each call so it agrees with b. items is a public field that callers fill and
 * replace directly.
 */
package app.adapter;

import android.os.Bundle;

import com.google.android.gms.internal.ads.wy0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.ImageViewerFragment;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import media.viewer.MediaItemFragment;
import media.MediaItem2;
import media.MediaType;
import logging.LogProvider;
import logging.Logger;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import statussaver.statusdownloader.videodownloader.mediaFragment.MediaItemTypeToken;

public final class StatusPagerAdapter extends m4.e_2 {
    /**
     * Elements must be MediaItem2 or null, because n and o cast them and throw ClassCastException
     * otherwise.
     */
    public ArrayList items = new ArrayList();

    public StatusPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        r9.a_2.k(fragmentActivity, "fragmentActivity");
        ArrayList itemIds = new ArrayList();
    }

    @Override // m4.e_2
    public int a() {
        return this.items.size();
    }

    @Override // m4.e_2
    public long b(int position) {
        Object it = this.items.get(position);
        // Example: a null item at position 4 gets id 0, so any two null slots share that id.
        return it != null ? (long) it.hashCode() : 0;
    }

    @Override // m4.e_2
    public boolean n(long itemId) {
        ArrayList ids = new ArrayList(ed.j_2.f0(this.items));
        for (Object element : this.items) {
            MediaItem2 it = (MediaItem2) element;
            // Applies the same rule as b, so each id that b returns is found here for as long as
            // its item stays in the list.
            ids.add(Long.valueOf(it != null ? it.hashCode() : 0));
        }
        return ids.contains(Long.valueOf(itemId));
    }

    @Override // m4.e_2
    public Fragment o(int position) {
        Logger logger = LogProvider.logger;
        logger.log(wy0.i("adapterABC1", position));
        MediaItem2 it = (MediaItem2) this.items.get(position);
        Fragment fragment = null;
        // A null item has no type, so it falls through to the else branch rather than the image
        // branch.
        if ((it != null ? it.type : null) == MediaType.IMAGE) {
            fragment = new ImageViewerFragment();
            Bundle fragmentBundle = new Bundle();
            // Only the URI reaches the image viewer, in its string form, under the key "argument".
            String jsonString = String.valueOf(it != null ? it.getUri() : null);
            logger.log("JSON Send".concat(jsonString));
            fragmentBundle.putString("argument", jsonString);
            fragment.setArguments(fragmentBundle);

        } else {
            MediaItem2 item = (MediaItem2) this.items.get(position);
            if (item != null) {
                // The index is written into the item before serialization, so the object passed to
                // Gson holds the current page position.
                item.position = position;
            }
            fragment = new MediaItemFragment();
            Bundle arguments = new Bundle();
            // The item is serialized to JSON and handed to the fragment as its argument
            Excluder excluder = Excluder.DEFAULT;
            LongSerializationPolicy defaultPolicy = LongSerializationPolicy.DEFAULT;
            FieldNamingStrategy namingStrategy = FieldNamingPolicy.IDENTITY;
            Map creators = new HashMap();
            List factories = new ArrayList();
            List extraFactories = new ArrayList();
            ToNumberStrategy objectPolicy = ToNumberPolicy.DOUBLE;
            ToNumberStrategy numberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
            List filters = new LinkedList();
            boolean typeSupport = SqlTypesSupport.SUPPORTS_SQL_TYPES;
            int factoriesSize = factories.size();
            int expectedSize = extraFactories.size() + factoriesSize + 3;
            List allFactories = new ArrayList(expectedSize);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            List reversedExtra = new ArrayList(extraFactories);
            Collections.reverse(reversedExtra);
            allFactories.addAll(reversedExtra);
            new ArrayList(factories);
            new ArrayList(extraFactories);
            // Gson's full constructor is not public; with these default settings it is Gson()'s.
            Gson gson = new Gson();
            // The type token gives Gson the declared type to serialize with.
            Type type = new MediaItemTypeToken().getType();
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(item, type, gson.newJsonWriter(writer));
            } catch (IOException iOException) {
                // An IOException from the writer is rethrown as Gson's unchecked JsonIOException,
                // so o declares no checked exception.
                throw new JsonIOException(iOException);
            }
            String jsonString = writer.toString();
            logger.log("JSON Send" + jsonString);

            // Both branches use the same argument key, so the receiving fragments read the same
            // name whatever the item's type.
            arguments.putString("argument", jsonString);
            fragment.setArguments(arguments);
        }
        return fragment;
    }
}
