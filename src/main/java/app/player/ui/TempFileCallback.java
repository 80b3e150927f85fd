/*
 * Coroutine body that UriToTempFileCopier launches on the main dispatcher after a failed copy.
 * create makes a fresh instance that carries the same callback, and invoke builds that instance
 * and runs invokeSuspend immediately, with no suspension point.
 */
package app.player.ui;

import app.coroutines.LambdaCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.File;
import results.AppUtils;

// Reports a failed copy to the callback with an empty file and zero size.
public final class TempFileCallback extends LambdaCoroutine implements SuspendFunction2 {
    public final Function3 $callback;

    public TempFileCallback(Function3 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TempFileCallback(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TempFileCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the callback can
        // run.
        AppUtils.throwOnFailure(obj);
        Function3 callback = this.$callback;
        if (callback != null) {
            // The callback receives FALSE, a new File and a size of 0L; with no callback, the body
            // only returns Unit.
            callback.invoke(Boolean.FALSE, new File(""), new Long(0L));
        }
        return Unit.INSTANCE;
    }
}
