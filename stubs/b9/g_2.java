// Stand-in for Google Analytics for Firebase's consent settings (not served): with no analytics
// here no storage is granted.
package b9;

public final class g_2 {
    /** The consent settings a stored consent string stands for. */
    public static g_2 b(String consent) {
        return new g_2();
    }

    /** Whether the type is granted. */
    public boolean f(f_2 type) {
        return false;
    }
}
