/*
 * Positive-button listener that deletes a file, reports true or false to an optional callback,
 * logs the outcome with the item's name, and then cancels the dialog.
 */
package app.handlers;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.wy0;

import java.io.File;

import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import media.MediaItem2;

public final class DeleteFileClickListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final File file;
    public final MediaItem2 status;

    public DeleteFileClickListener(File file, Function1 callback, MediaItem2 mediaItem2) {
        this.file = file;
        this.callback = callback;
        this.status = mediaItem2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // delete() returns false instead of throwing when the file is missing or cannot be
        // removed, so both cases take the false branch.
        boolean zDelete = this.file.delete();
        Function1 pageTitleCallback = this.callback;
        MediaItem2 mediaItem2 = this.status;
        if (zDelete) {
            if (pageTitleCallback != null) {
                pageTitleCallback.invoke(Boolean.TRUE);
            }
            LogProvider.logger.log(wy0.l("deleted  ", mediaItem2.name, " successful"));
        } else {
            if (pageTitleCallback != null) {
                pageTitleCallback.invoke(Boolean.FALSE);
            }
            LogProvider.logger.log(wy0.l("cannot delete  ", mediaItem2.name, " successful"));
        }
        // The dialog is cancelled whatever the outcome, after the callback has already run.
        dialogInterface.cancel();
    }
}
