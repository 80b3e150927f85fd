// Stand-in for Google Analytics for Firebase's local store (not served): nothing is stored, so a
// lookup for an app finds nothing.
package b9;

public final class j_2 {
    public Object U(String appId) {
        return null;
    }
}
