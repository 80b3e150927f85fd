/*
 * Shows a newly taken screenshot in the controls' preview and starts its slide-out. The view's
 * translation and scale are reset first, so a preview left moved or shrunk by an earlier slide-out
 * starts again from its resting place.
 */
package app.player.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a screenshot in the player's preview image, then slides the preview out (slideOutIcon).
 * A null bitmap shows nothing. Runs on the main thread; the continuation is the compiled lambda's
 * and is not used.
 */
class ScreenshotPreviewTask(
    private val controls: PlayerControls,
    private val bitmap: Bitmap?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Leaves quietly if the layout has no preview view.
        val preview = controls.screenshotPreview.value as ImageView? ?: return
        if (bitmap == null) return
        preview.setImageBitmap(bitmap)
        preview.translationX = 0f
        preview.scaleX = 1f
        preview.scaleY = 1f
        preview.visibility = View.VISIBLE
        slideOutIcon(controls)
    }
}
