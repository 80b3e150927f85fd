// Stand-in for Media3's DefaultTrackSelector.Parameters as its private track-info code reads
// them: the viewport.
package trackselection;

public final class SelectorParameters {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
}
