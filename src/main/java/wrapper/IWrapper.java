package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Play services' IObjectWrapper under the app's name: an object handed across a binder. */
public interface IWrapper extends IObjectWrapper {
}
