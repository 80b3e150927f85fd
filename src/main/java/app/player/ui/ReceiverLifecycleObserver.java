/*
 * Lifecycle observer that ties a VolumeChangeReceiver to the host activity of the given
 * PlayerControls. Only onDestroy does anything, and every other callback is empty.
 */
package app.player.ui;

// Unregisters the volume receiver when the host activity is destroyed.
public final class ReceiverLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final VolumeChangeReceiver $receiver;
    public final PlayerControls controls;

    public ReceiverLifecycleObserver(PlayerControls controls, VolumeChangeReceiver volumeChangeReceiver) {
        this.controls = controls;
        this.$receiver = volumeChangeReceiver;
    }

    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        // The receiver is unregistered first; unregisterReceiver throws IllegalArgumentException
        // if the receiver was never registered with this activity.
        this.controls.hostActivity.unregisterReceiver(this.$receiver);
        // The observer removes itself, so a later destroy of the same lifecycle does not
        // unregister again.
        this.controls.hostActivity.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
    }
}
