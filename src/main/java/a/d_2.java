/*
 * Scales the span from start to end by fraction and adds offset, so j(10, 2, 0.5, 1) gives (10 -
 * 2) * 0.5 + 1 = 5.
 */
package a;

/** A small arithmetic helper the app's compiled code shares. */
public final class d_2 {
    private d_2() {
    }

    /** (end - start) * fraction + offset: with start and offset 0, the fraction of end. */
    public static float j(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
