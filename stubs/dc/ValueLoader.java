// Stand-in for a loader interface of a Play services library (not served): it produces
// the value a future waits for.
package dc;

public interface ValueLoader {
    String load() throws Exception;
}
