/*
 * Picks the delegate once, at construction, and create only forwards to it, so any kind but 1 gets
 * the primitive-and-box factory; types it does not serve get null. Example: kind 0 with int and
 * Integer serves both, and kind 1 with Calendar and GregorianCalendar serves exactly those two.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import ic.d0_2;

/**
 * Gson's factory of one adapter for two types: kind 0 a primitive and its box
 * (TypeAdapters.newFactory), kind 1 a base class and one subclass (newFactoryForMultipleTypes).
 */
public final class w_2 implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    public w_2(Class first, Class second, d0_2 adapter, int kind) {
        this.delegate = kind == 1 ? TypeAdapters.newFactoryForMultipleTypes(first, second, adapter) : TypeAdapters.newFactory(first, second, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return delegate.create(gson, typeToken);
    }
}
