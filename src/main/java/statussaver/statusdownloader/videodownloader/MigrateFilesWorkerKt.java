/*
 * Copies the direct children of an old folder into a new folder, one file at a time. migrateData
 * returns early unless the old folder exists and lists at least one entry. It then ensures the
 * destination exists and calls copyFileTo for each child, passing a MigrationCopyListener that is
 * given the shared result list. After the loop it reads that list and logs "data_migrated" only
 * when every entry is true. copyFileTo streams the bytes and skips names already present at the
 * destination. It removes a part-written copy and reports one outcome per call; errors are logged
 * and never rethrown to the caller.
 */
package statussaver.statusdownloader.videodownloader;

import android.content.Context;

import androidx.annotation.Keep;

import kotlin.Result.Failure;
import core.ResultKt;
import kotlin.Unit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import strings.StringUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import s8.AppUtils;

import logging.Logger;
import logging.LogProvider;

import app.player.ui.MigrationCopyListener;

import media.MediaScanner;

public final class MigrateFilesWorkerKt {

    public static final void migrateData(Context context, String oldPath, String newPath){
        Intrinsics.checkNotNullParameter(oldPath, "oldPath");
        Intrinsics.checkNotNullParameter(newPath, "newPath");

        // Filled through the listener handed to each copyFileTo call; when it stays empty, the
        // success log below is skipped.
        List<Boolean> result = new ArrayList<>();

        Object constructorimpl;

        try {

            File oldFile = new File(oldPath);
            File newFile = new File(newPath);

            Logger logger = LogProvider.logger;
            boolean oldExists = oldFile.exists();
            // listFiles returns null when the path is not a readable directory, so the logged
            // value is "null" in that case, not true or false.
            File[] oldChildren = oldFile.listFiles();
            logger.log("statuses old  = " + oldExists + " -->> "
                    + String.valueOf(oldChildren != null ? Boolean.valueOf(oldChildren.length == 0) : null));
            // Migration runs only for an existing folder with at least one entry. For example, an
            // empty folder or a plain file (listFiles null) returns before the new folder is
            // created.
            boolean shouldMigrate = false;

            //check if migration needed or not
            if(oldFile.exists() && (oldFile.listFiles() != null && oldFile.listFiles().length != 0)){
                shouldMigrate = true;
            }else{
                shouldMigrate = false;
            }

            if(shouldMigrate){
                logger.log("statuses new  = " + newPath);
            }else{
                return;
            }

            // The mkdirs outcome is not checked here; copyFileTo calls mkdirs again and reports
            // false for each file if the folder is still missing.
            if (!newFile.exists()) {
                try {
                    newFile.mkdirs();
                } catch (Throwable e) {
                    AppUtils.toFailure(e);
                }
            }

            // Only direct children are visited. A subdirectory is passed like a file, its
            // FileInputStream open throws, and that child is reported false.
            File[] childrenList = oldFile.listFiles();
            if (childrenList != null) {
                for (File file : childrenList) {
                    Logger logger1 = LogProvider.logger;
                    logger1.log("old statuses = " + file.getPath());

                    copyFileTo(context, file, newFile,
                            new MigrationCopyListener(1, result));
                     Unit unit = Unit.INSTANCE;
                }
            }

            // log only when every file was copied successfully
            if (!result.isEmpty()) {
                // A single false stops the scan. For example, [true, false, true] stops at the
                // second entry and nothing is logged.
                Iterator<Boolean> iterator = result.iterator();
                boolean flag = true;
                while (iterator.hasNext()) {
                    if (!iterator.next()) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    LogProvider.logger.log("data_migrated");
                }
            }

            // This value is used only to tell success from failure below; the early return above
            // skips this whole tail.
            constructorimpl = shouldMigrate;

        } catch (Throwable e) {
            constructorimpl = AppUtils.toFailure(e);
        }

        Throwable exception;

        // exceptionOrNull yields a throwable only for the failure wrapper from the catch; a
        // Boolean gives null, so nothing is logged.
        if ((exception = ResultKt.exceptionOrNull(constructorimpl)) != null) {
            Logger logger = LogProvider.logger;
            logger.log("migrateData fail " + exception);
        }

    }

    /**
     * Copies source into destDir under the same name and then calls listener once, with the
     * outcome and the source's absolute path. If destDir still can't be created, it reports
     * (false, null) and stops. Nothing is copied when source is missing or a file of that name
     * already exists, and the outcome stays false; for example, an existing /dest/a.mp4 gives
     * (false, "/old/a.mp4").
     */
    @Keep
    public static final void copyFileTo(Context context, File source, File destDir, Function2 listener) {

        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destDir, "destDir");

        destDir.mkdirs();
        Object constructorimpl;
        boolean isSuccess = false;

        if (!destDir.exists()) {
            if(listener != null){
                listener.invoke(Boolean.FALSE, null);
            }
            return;
        }

        // For example, destDir /x/y and source a.jpg give /x/y/a.jpg.
        File destFile = new File(StringUtils.concat(destDir.getAbsolutePath(),"/",source.getName()));

        if (source.exists() && !destFile.exists()) {

            // The streams are closed however the copy ends.
            try (InputStream localInputStream = new FileInputStream(source);
                 OutputStream localFileOutputStream = new FileOutputStream(destFile)) {
                // The loop ends when read returns -1 at end of file; each pass writes exactly the
                // bytesRead just filled.
                byte[] arrayOfByte = new byte[1024];

                for (int bytesRead = localInputStream.read(arrayOfByte);
                     bytesRead > 0; bytesRead = localInputStream.read(arrayOfByte)) {

                    localFileOutputStream.write(arrayOfByte, 0, bytesRead);
                }

                // This is built only after every byte has been written; the instance is not kept.
                new MediaScanner(context, destFile, 1);
                // These explicit closes come before the try-with-resources closes, and closing
                // these file streams a second time has no effect.
                localInputStream.close();
                localFileOutputStream.close();

                constructorimpl = Boolean.TRUE;

            } catch (Throwable e) {
               constructorimpl = AppUtils.toFailure(e);
               // A part-written copy is removed, so the next run copies the file again.
               destFile.delete();
            }

            // The failure wrapper maps to false, and a finished copy maps to TRUE.
            isSuccess = (Boolean) (constructorimpl instanceof Failure ? Boolean.FALSE : constructorimpl);
        }

        if(listener != null){
            listener.invoke(isSuccess, source.getAbsolutePath());
        }

    }

}
