/*
 * Coroutine body that copies a local file into a folder with plain file streams and tells
 * onComplete whether a new copy was made. invoke creates a fresh instance holding the scope in
 * data and runs invokeSuspend once with Unit; nothing in it suspends. The folder is the given one
 * or the helper's storage path, created when missing. The target keeps the source's name and is
 * never overwritten, and the finished copy goes to MediaScanner. The callback gets TRUE only after
 * a completed copy, and FALSE for a missing source, an existing target or a failed copy.
 */
package app.handlers;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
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

public final class CopyFileCoroutine extends LambdaCoroutine implements SuspendFunction2 {
    public Object data;
    public final File folder;
    public final Helper helper;
    public final Function1 onComplete;
    public final File sourceFile;
    public final boolean showToast;

    public CopyFileCoroutine(File file, Helper helper, Function1 onComplete, File file2, boolean z, Continuation continuation) {
        super(2, continuation);
        this.folder = file;
        this.helper = helper;
        this.onComplete = onComplete;
        this.sourceFile = file2;
        this.showToast = z;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Continuation create(Object obj, Continuation continuation) {
        CopyFileCoroutine copyFileCoroutine = new CopyFileCoroutine(this.folder, this.helper, this.onComplete, this.sourceFile, this.showToast, continuation);
        copyFileCoroutine.data = obj;
        return copyFileCoroutine;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
        // mkdirs() also returns false when the folder already exists, so only the exists() check
        // below tells whether the folder is usable.
        if (file.mkdirs()) {
            LogProvider.logger.log("CopyFile mkdir true");
        } else {
            LogProvider.logger.log("CopyFile mkdir false");
        }
        Function1 pageTitleCallback = this.onComplete;
        // When the folder does not exist and a callback is set, the callback gets FALSE and no
        // copy is attempted.
        if (!file.exists() && pageTitleCallback != null) {
            pageTitleCallback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        File file3 = this.sourceFile;
        // The target path is joined with a literal "/". For example, folder /x/y and source a.jpg
        // give /x/y/a.jpg.
        File file2 = new File(StringUtils.concat(file.getAbsolutePath(), "/", file3.getName()));
        Unit unit = null;
        if (file3.exists()) {
            if (!file2.exists()) {
                Object result;
                // Both streams belong to the try-with-resources, so they are closed even when a
                // read or write throws.
                try (InputStream inputStreamCreate = new FileInputStream(file3);
                     OutputStream fileOutputStreamCreate = new FileOutputStream(file2)) {
                    byte[] bArr = new byte[1024];
                    // Reading stops at -1 (end of file). Each write covers only the bytes just
                    // read, so a 1500-byte file is written as 1024 and then 476.
                    for (int i3 = inputStreamCreate.read(bArr); i3 > 0; i3 = inputStreamCreate.read(bArr)) {
                        fileOutputStreamCreate.write(bArr, 0, i3);
                    }
                    new MediaScanner(helper.context, file2, 1);
                    inputStreamCreate.close();
                    fileOutputStreamCreate.close();
                    Context context = helper.context;
                    // The saved toast appears only for an Activity context with showToast set.
                    if ((context instanceof Activity) && this.showToast) {
                        Helper.showToast(context, R.string.saved);
                    }
                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    result = AppUtils.createFailure(th);
                }
                Boolean copied = (Boolean) (result instanceof Failure ? null : result);
                if (copied != null) {
                    z = copied;
                }
            } else {
                // An existing target keeps its contents, and the callback later gets FALSE.
                Context context2 = helper.context;
                if ((context2 instanceof Activity) && this.showToast) {
                    Helper.showToast(context2, R.string.already_exists);
                }
            }
        }
        if (pageTitleCallback != null) {
            pageTitleCallback.invoke(Boolean.valueOf(z));
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
