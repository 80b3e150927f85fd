// Stand-in for a Media3 internal listener told of a value (not reached by the app).
package callbacks;

public interface ValueListener {
    void onValue(Object value);
}
