package contracts;

/** A marker the app puts on some of its activities; it declares no methods. */
public interface ActivityCallbacks {
}
