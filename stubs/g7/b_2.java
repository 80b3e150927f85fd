// Stand-in for datatransport's clocks under one name (not reached by the app); kind picks
// the clock.
package g7;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
