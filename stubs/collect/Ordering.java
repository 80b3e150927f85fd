// Stand-in for Guava's Ordering as Media3's DefaultTrackSelector holds it (not reached by the
// app).
package collect;

public final class Ordering {
}
