package app.player.ui;

import app.coroutines.LambdaCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import functions.SuspendFunction3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.File;
import results.AppUtils;

// Reports a failed copy to the callback with an empty file and zero size.
public final class TempFileCallback extends LambdaCoroutine implements SuspendFunction2 {
    public final SuspendFunction3 $callback;

    public TempFileCallback(SuspendFunction3 suspendFunction3, Continuation continuation) {
        super(2, continuation);
        this.$callback = suspendFunction3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TempFileCallback(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TempFileCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs once on the main dispatcher after a failed copy. It never suspends and always returns
     * Unit. A null callback means nothing happens.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        SuspendFunction3 suspendFunction3 = this.$callback;
        // The failure is passed as FALSE, an empty-path File and size 0, so callers must check the
        // flag before touching the file.
        if (suspendFunction3 != null) {
            suspendFunction3.invoke(Boolean.FALSE, new File(""), new Long(0L));
        }
        return Unit.INSTANCE;
    }
}
