/*
 * Runs as a background WorkManager job that moves saved files from the helper's older saved folder
 * into its current storage path by handing both paths to MigrateFilesWorkerKt.migrateData.
 * Anything thrown while reading the paths or migrating is caught and wrapped by
 * AppUtils.toFailure. That failure becomes a WorkManager failure result, and a normal finish
 * returns success with empty output data.
 */
package statussaver.statusdownloader.videodownloader;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.Result.Failure;

import helpers.HelperFactory;

import kotlin.jvm.internal.Intrinsics;

import s8.AppUtils;

import logging.Logger;
import logging.LogProvider;

@Keep
public final class MigrateFilesWorker extends Worker {

    public MigrateFilesWorker(Context ctx, WorkerParameters params) {
        super(ctx, params);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public ListenableWorker.Result doWork() {

        Object constructorimpl;

        Context context = getApplicationContext();

        try {

            Logger logger = LogProvider.logger;
            logger.log("isROrAbove()  && isLegacyStorage() ");

            // A null application context throws here, inside the try, so the job ends as a failure
            // instead of crashing.
            Intrinsics.checkNotNull(context);
            // The older saved folder, under DCIM; its files move to the current one below.
            String oldPath = (String) HelperFactory.getHelper(context).oldSavedFolder.getValue();
            String newPath = HelperFactory.getHelper(context).getStoragePath();

            logger.log("newPath= " + newPath);

            MigrateFilesWorkerKt.migrateData(context, oldPath, newPath);

            logger.log("0newPath= end");

            constructorimpl = new ListenableWorker.Result.Success(Data.EMPTY);

        } catch (Throwable e) {
            constructorimpl = AppUtils.toFailure(e);
        }

        // The catch leaves a Kotlin Result.Failure, not a ListenableWorker.Result, so it is mapped
        // here; the cast below would throw on it.
        if( constructorimpl instanceof Failure){
            return new ListenableWorker.Result.Failure();
        }

        return (ListenableWorker.Result) constructorimpl;

    }


}
