package wrapper;

/** Play services' IObjectWrapper under the second name the code uses. */
public interface ObjectWrapper extends IWrapper {
}
