/*
 * Coroutine body that streams a content Uri into a file named after the provider's display name
 * and then hands TRUE, the file and the provider's size to the callback. create stores the
 * launching CoroutineScope in L$0, and invokeSuspend uses it only to launch TempFileCallback on
 * the main dispatcher when a run fails. invokeSuspend never suspends, so the copy and a successful
 * callback run on the dispatcher the caller chose.
 */
package app.player.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import app.coroutines.LambdaCoroutine;
import kotlin.jvm.internal.Intrinsics;
import core.FileInfo;
import core.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import documents.DocumentUtils;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function3;
import coroutines.CoroutineUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import logging.LogProvider;
import results.AppUtils;

// Copies the content behind a Uri into a file in the app's files directory.
public final class UriToTempFileCopier extends LambdaCoroutine implements SuspendFunction2 {
    public final Function3 $callback;
    public final Context $context;
    public final Uri $uri;
    /**
     * The scope set by create; it is read once, before the copy starts.
     */
    public Object L$0;

    public UriToTempFileCopier(Context context, Uri uri, Function3 callback, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UriToTempFileCopier uriToTempFileCopier = new UriToTempFileCopier(this.$context, this.$uri, this.$callback, continuation);
        uriToTempFileCopier.L$0 = obj;
        return uriToTempFileCopier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriToTempFileCopier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Any Throwable from opening, naming, copying or the callback becomes a failure result. That
     * failure is logged and reported through TempFileCallback, and the result is returned.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        FileOutputStream fileOutputStream = null;
        Object result;
        Function3 callback = this.$callback;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, this rethrows before anything is opened.
        AppUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Context context = this.$context;
        Uri uri = this.$uri;
        // The input closes when the try ends, and the output, if open, on a failure.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            // getFileInfo supplies the display name used for naming and the size passed to the
            // callback.
            FileInfo fileInfo = DocumentUtils.getFileInfo(context, uri);
            Object originalName = fileInfo.name;
            // An empty display name becomes MyFile with the size kept; a null name throws at the
            // length call and ends in the catch.
            if (((CharSequence) originalName).length() == 0 || ((String) originalName).equals(null)) {
                fileInfo = new FileInfo("MyFile", fileInfo.size);
            }
            String baseName = (String) fileInfo.name;
            Intrinsics.checkNotNull(baseName);
            // The split is at the first dot, so report.final.pdf gives the base report and the
            // extension .final.pdf, and a name with no dot gets no extension.
            int dotIndex = baseName.indexOf(".");
            String extension;
            if (dotIndex != -1) {
                String substring = baseName.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                extension = baseName.substring(dotIndex);
                Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                baseName = substring;
            } else {
                extension = "";
            }
            String[] strArr = {baseName, extension};
            String str3 = strArr[0];
            Intrinsics.checkNotNull(str3);
            // File.createTempFile rejects prefixes shorter than three characters, so a short base
            // gets Ext appended: a.mp4 becomes the prefix aExt.
            if (str3.length() < 3) {
                StringBuilder sb = new StringBuilder();
                sb.append(strArr[0]);
                sb.append("Ext");
                strArr[0] = sb.toString();
            }
            // createTempFile puts generated characters between the prefix and the suffix and
            // creates an empty file, such as aExt123.mp4.
            File createTempFile = File.createTempFile(strArr[0], strArr[1], context.getFilesDir());
            Intrinsics.checkNotNull(createTempFile);
            // Only the last path segment of the provider's name is used, so the file stays in the files directory
            File file = new File(createTempFile.getParent(), new File((String) fileInfo.name).getName());
            // A file already holding the display name is deleted first, so copying the same Uri
            // again replaces the earlier copy.
            if (!Intrinsics.areEqual(file, createTempFile)) {
                if (file.exists()) {
                    file.delete();
                }
                // From here on the bytes go to the display-name path; FileOutputStream creates
                // that file if the rename left nothing there.
                createTempFile.renameTo(file);
            }
            // The file is marked for deletion only when the VM exits normally.
            file.deleteOnExit();
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fileOutputStream = null;
            }
            // A null stream skips the copy, leaving the file empty, and success is still reported.
            if (inputStream != null) {
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (-1 == read) {
                        break;
                    }
                    Log.e("TAG", "copy:--->>>> ");
                    // If the output stream could not be opened it is null here, so checkNotNull
                    // throws and the run ends in the catch.
                    Intrinsics.checkNotNull(fileOutputStream);
                    fileOutputStream.write(bArr, 0, read);
                }
                inputStream.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
            if (callback != null) {
                // The size passed is the provider's reported size, not the number of bytes copied.
                callback.invoke(Boolean.TRUE, file, fileInfo.size);
                result = Unit.INSTANCE;
            } else {
                // Without a callback the file is still written, and null is returned.
                result = null;
            }
        } catch (Throwable th) {
            result = AppUtils.createFailure(th);
            // An IOException from this close is dropped, so the original failure is the one
            // reported.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        Throwable exception = ResultKt.exceptionOrNull(result);
        if (exception != null) {
            StringBuilder sb2 = new StringBuilder("Creating Temp File--->");
            sb2.append(exception);
            LogProvider.logger.log(sb2.toString());
            CoroutineDispatcher defaultScheduler = Dispatchers.DEFAULT;
            // The failure callback runs on the main dispatcher in the stored scope, while a
            // successful callback ran inside the try on the calling dispatcher.
            CoroutineUtils.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), 0, new TempFileCallback(callback, null), 2);
        }
        // The caller receives Unit, null or the failure wrapper, matching the three ways a run can
        // end.
        return result;
    }
}
