/*
 * Delivers one stored failure to a StateListener, with mode choosing the callback: 0 audio sink, 1
 * audio codec, 2 video codec, any other value the DRM session manager error.
 */
package app.tasks;

import util.ListenerEvent;

public final class FailureNotifier implements ListenerEvent {

    public final int mode;
    public final StateObserverTask target;
    public final Exception error;

    public FailureNotifier(StateObserverTask target, Exception error, int mode) {
        this.mode = mode;
        this.target = target;
        this.error = error;
    }

    @Override
    public void invoke(Object listener) {
        switch (mode) {
            case 0:
                ((StateListener) listener).onAudioSinkError();
                break;
            case 1:
                ((StateListener) listener).onAudioCodecError();
                break;
            case 2:
                ((StateListener) listener).onVideoCodecError();
                break;
            // Only this branch hands target and error on; the other three callbacks take no
            // arguments.
            default:
                ((StateListener) listener).onDrmSessionManagerError(target, error);
                break;
        }
    }
}
