/*
 * Saves a screenshot to the given file as a JPEG at quality 100, run as a coroutine block; use
 * closes the stream even if compress throws.
 */
package app.player.ui

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes a screenshot to [file] as a JPEG. The continuation is the compiled lambda's and is not
 * used.
 */
class ScreenshotSaveTask(
    private val file: File,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An error when opening the file is thrown out of invoke.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
