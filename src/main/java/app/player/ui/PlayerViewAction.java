/*
 * Function1 whose input type depends on the mode. In mode 0 it takes a layout id, finds that view
 * under the controls' root view and wraps it with its label and background in a
 * DoubleTapViewHolder. In any other mode it takes a bitmap, launches ScreenshotPreviewTask on the
 * main dispatcher in the activity's lifecycle scope, and then, for a non-null bitmap, launches
 * ScreenshotSaveTask on the IO dispatcher with a ResultCallback attached for completion.
 */
package app.player.ui;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.work.c0_2;
import app.callbacks.ResultCallback;
import kotlin.Unit;
import coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import coroutines.CoroutineUtils;
import java.io.File;
import kotlin.jvm.internal.Lambda;
import statussaver.statusdownloader.videodownloader.R;

// Mode 0 builds the double-tap views for a layout id; any other mode handles a captured screenshot.
public final class PlayerViewAction extends Lambda implements Function1 {
    public final int mode;
    public final PlayerControls controls;

    public PlayerViewAction(PlayerControls controls, int id) {
        super(1);
        this.mode = id;
        this.controls = controls;
    }

    @Override
    public final Object invoke(Object arg) {
        Object t = arg;
        switch (mode) {
            case 0:
                int id0 = ((Number) t).intValue();
                PlayerControls fragment0 = controls;
                View panelView = fragment0.rootView.findViewById(id0);
                // If the id matches no view, the holder gets three nulls instead of failing.
                TextView textView = panelView != null ? (TextView) panelView.findViewById(R.id.doubleTapIncrementTv) : null;
                ImageView backgroundView = panelView != null ? (ImageView) panelView.findViewById(R.id.doubleTapBg) : null;
                return new DoubleTapViewHolder(panelView, textView, backgroundView);

            default:
                Bitmap bitmap = (Bitmap) t;
                PlayerControls fragment1 = controls;
                androidx.lifecycle.LifecycleCoroutineScope owner = c0_2.s(fragment1.hostActivity);
                CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
                // The preview starts even for a null bitmap; only the saving below is skipped.
                CoroutineUtils.launch(owner, kotlinx.coroutines.Dispatchers.getMain(), 0, new ScreenshotPreviewTask(fragment1, bitmap, null), 2);

                if (bitmap != null) {
                    // The file name comes from the current time in milliseconds, as
                    // Screenshot_<millis>.jpg.
                    String name = "Screenshot_" + System.currentTimeMillis() + ".jpg";
                    File rootDir = Environment.getExternalStorageDirectory();
                    File dcimDir = new File(rootDir, Environment.DIRECTORY_DCIM + "/Screenshots");
                    File picturesDir = new File(rootDir, Environment.DIRECTORY_PICTURES + "/Screenshots");
                    // DCIM/Screenshots is used only if it already exists, otherwise
                    // Pictures/Screenshots; mkdirs creates any missing directories and does
                    // nothing if they exist.
                    File chosenDir = dcimDir.exists() ? dcimDir : picturesDir;
                    chosenDir.mkdirs();
                    File screenshotFile = new File(chosenDir, name);

                    // The save runs in GlobalScope, so it is not tied to the activity's lifecycle;
                    // ResultCallback receives the controls, 3 and the target file.
                    CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.IO, 0, new ScreenshotSaveTask(screenshotFile, bitmap, null), 2)
                        .invokeOnCompletion(new ResultCallback(fragment1, 3, screenshotFile));
                }
                // Mode 0 returns the holder, and every other mode returns Unit.
                return Unit.INSTANCE;
        }
    }
}
