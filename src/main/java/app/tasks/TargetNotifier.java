/*
 * Announces a decoder to a StateListener: mode 0 reports the audio decoder and any other mode the
 * video decoder, each as a ready call followed by an initialized call carrying target and tag.
 */
package app.tasks;

import util.ListenerEvent;

public final class TargetNotifier implements ListenerEvent {

    public final int mode;
    public final StateObserverTask target;
    public final String tag;

    public TargetNotifier(StateObserverTask target, String tag, long timestampMs, long durationMs, int mode) {
        this.mode = mode;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void invoke(Object listener) {
        int mode = this.mode;
        String tag = this.tag;
        StateObserverTask target = this.target;


        switch (mode) {
            // The ready callback runs first, so a listener sees the decoder ready before it
            // receives the target and tag.
            case 0: {
                StateListener stateListener = (StateListener) listener;
                stateListener.onAudioDecoderReady();
                stateListener.onAudioDecoderInitialized(target, tag);
                return;
            }
            default: {
                StateListener stateListener = (StateListener) listener;
                stateListener.onVideoDecoderReady();
                stateListener.onVideoDecoderInitialized(target, tag);
                return;
            }
        }
    }

}
