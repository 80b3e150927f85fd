/*
 * Coroutine body that copies a DocumentFile into a local folder and tells onComplete whether a new
 * copy was made. invoke builds a fresh instance with create, keeps the scope in data, and runs
 * invokeSuspend once with Unit; nothing in the body suspends. The folder is the given one or the
 * helper's storage path, created when missing. Bytes pass through the content resolver in
 * 1024-byte chunks, and the finished file goes to MediaScanner. The callback gets FALSE when the
 * folder or source is unusable, when the target already exists, or when the copy fails, and TRUE
 * only after a completed copy.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.documentfile.provider.DocumentFile;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import core.ResultKt;
import kotlin.Unit;
import app.coroutines.LambdaCoroutine;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.LogProvider;
import media.MediaScanner;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.utils.Helper;
import strings.StringUtils;
import results.AppUtils;

public final class CopyDocumentCoroutine extends LambdaCoroutine implements SuspendFunction2 {
    public Object data;
    public final File folder;
    public final Helper helper;
    public final Function1 onComplete;
    public final DocumentFile sourceDocument;
    public final boolean showToast;

    public CopyDocumentCoroutine(File file, Helper helper, Function1 onComplete, DocumentFile documentFile, boolean z, Continuation continuation) {
        super(2, continuation);
        this.folder = file;
        this.helper = helper;
        this.onComplete = onComplete;
        this.sourceDocument = documentFile;
        this.showToast = z;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Continuation create(Object obj, Continuation continuation) {
        CopyDocumentCoroutine copyDocumentCoroutine = new CopyDocumentCoroutine(this.folder, this.helper, this.onComplete, this.sourceDocument, this.showToast, continuation);
        copyDocumentCoroutine.data = obj;
        return copyDocumentCoroutine;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.data;
        Helper helper = this.helper;
        File file = this.folder;
        // A null folder falls back to the helper's storage path.
        if (file == null) {
            file = new File(helper.getStoragePath());
        }
        boolean z = false;
        // mkdirs() returns false both on failure and when the folder already exists, so this log
        // alone does not tell which; the exists() check below decides.
        if (file.mkdirs()) {
            LogProvider.logger.log("CopyFile document mkdir true");
        } else {
            LogProvider.logger.log("CopyFile document mkdir false");
        }
        Unit unit = Unit.INSTANCE;
        Function1 pageTitleCallback = this.onComplete;
        // Without a usable folder no copy is tried, and the callback gets FALSE straight away.
        if (!file.exists()) {
            if (pageTitleCallback != null) {
                pageTitleCallback.invoke(Boolean.FALSE);
            }
            return unit;
        }
        DocumentFile documentFile = this.sourceDocument;
        // The target path joins the folder and the document's name with the platform separator.
        File file2 = new File(StringUtils.concat(file.getAbsolutePath(), File.separator, documentFile.getName()));
        boolean sourceExists = documentFile.exists();
        // A missing source skips the copy entirely and leaves z false, so the callback gets FALSE.
        if (sourceExists) {
            // An existing target is never overwritten. Instead an "already exists" toast may show,
            // and the callback gets FALSE.
            if (!file2.exists()) {
                Object result;
                try {
                    Context context = helper.context;
                    InputStream inputStream = context.getContentResolver().openInputStream(documentFile.getUri());
                    // openInputStream can return null; that case reports FALSE and returns before
                    // any output is opened.
                    if (inputStream == null) {
                        if (pageTitleCallback != null) {
                            pageTitleCallback.invoke(Boolean.FALSE);
                        }
                        return unit;
                    }
                    // The target is opened through a file URI on the content resolver, not through
                    // a FileOutputStream. Both streams are closed however the copy ends.
                    try (inputStream;
                         OutputStream outputStream = context.getContentResolver().openOutputStream(Uri.fromFile(file2))) {
                        byte[] bArr = new byte[1024];
                        // The loop ends when read returns -1 at end of stream. Each pass writes
                        // only the bytes just read; for example, a 2500-byte document is written
                        // as 1024, 1024 and 452.
                        for (int read = inputStream.read(bArr); read > 0; read = inputStream.read(bArr)) {
                            outputStream.write(bArr, 0, read);
                        }
                        new MediaScanner(context, file2, 1);
                        inputStream.close();
                        outputStream.close();
                    }
                    // The toast needs both an Activity context and the showToast flag; with any
                    // other context the copy finishes silently.
                    if ((context instanceof Activity) && this.showToast) {
                        Helper.showToast(context, R.string.saved);
                    }
                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    result = AppUtils.createFailure(th);
                }
                // A failure's message is logged. Because a failure is not a Boolean, the cast
                // below yields null and z stays false.
                Throwable error = ResultKt.exceptionOrNull(result);
                if (error != null) {
                    LogProvider.logger.log(StringUtils.concat("copyFileError", error.getMessage()));
                }
                Boolean copied = (Boolean) (result instanceof Failure ? null : result);
                if (copied != null) {
                    z = copied;
                }
            } else {
                Context context2 = helper.context;
                if ((context2 instanceof Activity) && this.showToast) {
                    Helper.showToast(context2, R.string.already_exists);
                }
            }
        }
        // Every path that gets this far reports exactly once, with true only when the copy above
        // completed.
        if (pageTitleCallback != null) {
            pageTitleCallback.invoke(Boolean.valueOf(z));
        }
        return unit;
    }
}
