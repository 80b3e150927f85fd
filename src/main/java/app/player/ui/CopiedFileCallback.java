/*
 * Takes the copier's three results on whatever thread it reports from and hands onFile one value
 * on the UI thread: the file when copied is Boolean.TRUE, otherwise null. Only copied and file are
 * read.
 */
package app.player.ui;

import android.app.Activity;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * What UriToTempFileCopier reports to for the video player: the copied file, or null when the copy
 * failed, goes to onFile on the activity's UI thread.
 */
public final class CopiedFileCallback implements Function3 {
    public final Activity activity;
    public final Function1 onFile;

    public CopiedFileCallback(Activity activity, Function1 onFile) {
        this.activity = activity;
        this.onFile = onFile;
    }

    @Override
    public Object invoke(Object copied, Object file, Object size) {
        // A null or non-Boolean copied counts as a failure, and then file is never cast.
        File result = Boolean.TRUE.equals(copied) ? (File) file : null;
        // result is effectively final, which lets the lambda capture it for the later run on the
        // UI thread.
        activity.runOnUiThread(() -> onFile.invoke(result));
        return Unit.INSTANCE;
    }
}
