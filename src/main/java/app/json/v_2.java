/*
 * Picks the delegate once, at construction, and create only forwards to it, so any kind but 1 gets
 * the exact-type factory. Example: for type Number, kind 1 also serves Integer, while kind 0
 * serves Number alone and answers null for Integer.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import ic.d0_2;

/**
 * Gson's factory of one type's adapter: kind 0 serves exactly type (TypeAdapters.newFactory), kind 1
 * type and its subtypes (TypeAdapters.newTypeHierarchyFactory).
 */
public final class v_2 implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    public v_2(Class type, d0_2 adapter, int kind) {
        this.delegate = kind == 1 ? TypeAdapters.newTypeHierarchyFactory(type, adapter) : TypeAdapters.newFactory(type, adapter);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return delegate.create(gson, typeToken);
    }
}
