/*
 * After the controls' slide-out delay, slides the screenshot preview off to the right. A task
 * dispatcher runs when the animation starts and a view callback runs when it ends.
 */
package app.player.ui

import android.widget.ImageView
import cb.ViewAnimationCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.delay

suspend fun slideOutIcon(controls: PlayerControls) {
    delay(controls.slideOutDelayMs)
    val imageView = controls.screenshotPreview.value as ImageView?
    imageView?.let {
        YoYo.with(Techniques.SlideOutRight)
            .duration(controls.slideOutDurationMs)
            .onStart(app.tasks.TaskDispatcher(it, 24, controls))
            .onEnd(ViewAnimationCallback(6, it))
            .playOn(it)
    }
}
