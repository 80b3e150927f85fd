// Stand-in for Media3's DefaultTrackSelector statics as its private code reads them.
package trackselection;

import collect.Ordering;

public final class TrackSelector {
    public static final Ordering ORDERING = new Ordering();

    private TrackSelector() {
    }
}
