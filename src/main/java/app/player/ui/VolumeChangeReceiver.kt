/*
 * Passes system volume-change broadcasts to a callback as the current and maximum music-stream
 * volume.
 */
package app.player.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

class VolumeChangeReceiver(controls: PlayerControls, private val callback: VolumeCallback) : BroadcastReceiver() {
    private val audioManager = controls.hostActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Read once at construction and reused for every broadcast.
     */
    private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    
    override fun onReceive(context: Context, intent: Intent?) {
        // Other actions and a null intent are ignored.
        if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            callback(currentVolume, maxVolume)
        }
    }
}
