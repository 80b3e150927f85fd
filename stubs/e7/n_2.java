// Stand-in for a datatransport singleton (not reached by the app); P is its instance.
package e7;

public final class n_2 {
    public static final n_2 P = new n_2();

    private n_2() {
    }
}
