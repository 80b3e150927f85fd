/*
 * Builds one of several player-control objects on demand, chosen by the index fixed at
 * construction. invoke dispatches on that index, and sliderPanel and doubleTapView branch on it
 * again, looking views up in the host's root view or through its double-tap panel finder.
 */
package app.player.ui

import android.content.Context
import com.google.android.material.slider.Slider
import statussaver.statusdownloader.videodownloader.R
import android.media.AudioManager
import android.widget.ImageView
import android.widget.TextView

class ControlsFactory(private val host: PlayerControls, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> host.hostActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            1 -> sliderPanel()
            // Index 2 yields the left double-tap view and 3 the right one, as chosen inside
            // doubleTapView.
            2, 3 -> doubleTapView()
            else -> sliderPanel()
        }
    }

    /**
     * Index 1 gives the brightness slider views. Any other index, such as 0 when this is called
     * directly, falls back to the volume slider views.
     */
    fun sliderPanel(): SliderViewHolder {
        return when (index) {
            1 -> SliderViewHolder(
                host.rootView.findViewById(R.id.brightnessSliderContainer),
                host.rootView.findViewById<TextView>(R.id.brightnessSliderTv),
                host.rootView.findViewById<ImageView>(R.id.brightnessSliderIcon),
                host.rootView.findViewById<Slider>(R.id.brightnessSlider)
            )
            else -> SliderViewHolder(
                host.rootView.findViewById(R.id.volumeSliderContainer),
                host.rootView.findViewById<TextView>(R.id.volumeSliderTv),
                host.rootView.findViewById<ImageView>(R.id.volumeSliderIcon),
                host.rootView.findViewById<Slider>(R.id.volumeSlider)
            )
        }
    }

    fun doubleTapView(): DoubleTapViewHolder {
        return when (index) {
            2 -> host.doubleTapPanelFinder.invoke(R.id.leftDoubleTapView) as DoubleTapViewHolder
            else -> host.doubleTapPanelFinder.invoke(R.id.rightDoubleTapView) as DoubleTapViewHolder
        }
    }
}
