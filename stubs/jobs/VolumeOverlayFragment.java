// Stand-in for kotlinx.coroutines' JobSupport as its internal state is read: the state
// object (running, completed or failed).
package jobs;

public final class VolumeOverlayFragment implements VolumeCallback {
    public volatile Object state;

    public Object getState() {
        return state;
    }
}
