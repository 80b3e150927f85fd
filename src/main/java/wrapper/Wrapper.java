/*
 * A binder stub that carries one object in its final value field, for handing to code that expects
 * an IObjectWrapper.
 */
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Play services' ObjectWrapper (whose constructor is private; the library makes one with wrap)
 * under the app's name: a binder that carries one object.
 */
public final class Wrapper extends IObjectWrapper.Stub implements ObjectWrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
