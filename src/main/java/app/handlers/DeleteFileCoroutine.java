/*
 * Coroutine body that deletes a media item's file from the helper's storage folder, either at once
 * or after the user confirms in an AlertDialog. invoke creates a fresh instance, runs
 * invokeSuspend once with Unit, and returns Unit. With confirm set, the dialog's yes button
 * deletes through DeleteFileClickListener, and the no button is handled by
 * PermissionSettingsClickListener of kind 2 with the same callback. Without confirm, the file is
 * deleted here and the callback receives the result.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.coroutines.LambdaCoroutine;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.PermissionSettingsClickListener;
import logging.LogProvider;
import media.MediaItem2;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.utils.Helper;
import results.AppUtils;

public final class DeleteFileCoroutine extends LambdaCoroutine implements SuspendFunction2 {
    public final Function1 callback;
    public final boolean confirm;
    public final Helper helper;
    public final MediaItem2 item;

    public DeleteFileCoroutine(Helper helper, MediaItem2 mediaItem2, boolean z, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
        this.item = mediaItem2;
        this.confirm = z;
        this.callback = callback;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the stored helper, item, flag and callback carry
        // over.
        return new DeleteFileCoroutine(this.helper, this.item, this.confirm, this.callback, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        DeleteFileCoroutine deleteFileCoroutine = (DeleteFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is discarded, and Unit is returned in every case.
        deleteFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.LambdaCoroutine
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        Helper helper = this.helper;
        String storagePath = helper.getStoragePath();
        Context context = helper.context;
        File file = new File(storagePath);
        // The folder is only checked and logged here, never created. If it is missing, the delete
        // below simply returns false.
        if (file.exists()) {
            LogProvider.logger.log("Directory Exists");
        } else {
            LogProvider.logger.log("Directory not Exists..... creating one");
        }
        // The item's name is resolved inside the storage folder; for example, storage path /s and
        // name a.mp4 give /s/a.mp4.
        File file2 = new File(file.getAbsolutePath(), this.item.name);
        boolean z = this.confirm;
        Function1 pageTitleCallback = this.callback;
        // With confirm set, nothing is deleted here. The callback hears the result only after the
        // user taps a button.
        if (z) {
            try {
                // If building or showing the dialog throws, the exception is caught below, so the
                // file stays in place and the callback is never called.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(R.string.delete);
                dialogBuilder.setMessage(R.string.delete_single_status_msg);
                String string = context.getString(R.string.yes);
                DeleteFileClickListener deleteFileClickListener = new DeleteFileClickListener(file2, pageTitleCallback, this.item);
                dialogBuilder.setPositiveButton(string, deleteFileClickListener);
                String string2 = context.getString(R.string.no);
                PermissionSettingsClickListener permissionSettingsClickListener = new PermissionSettingsClickListener(2, pageTitleCallback);
                dialogBuilder.setNegativeButton(string2, permissionSettingsClickListener);
                Dialog dialogCreate = dialogBuilder.create();
                dialogCreate.show();
            } catch (Exception e) {
                // The confirmation dialog could not be shown; nothing is deleted
            }
        } else if (file2.delete()) {
            if (pageTitleCallback != null) {
                pageTitleCallback.invoke(Boolean.TRUE);
            }
            LogProvider.logger.log("deleted successful -->> true");
        } else {
            if (pageTitleCallback != null) {
                pageTitleCallback.invoke(Boolean.FALSE);
            }
            LogProvider.logger.log("deleted successful -->> false");
        }
        return Unit.INSTANCE;
    }
}
