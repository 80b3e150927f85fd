// Stand-in for Media3's internal ExoPlayerImplInternal.PlaybackInfoUpdate: a playback state
// change with its acknowledgements and reasons.
package player;

public final class InfoUpdate {
    public int acks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChangeReason;
    public int changeReason;
    public Object snapshot;
}
