package app.status.refresh;

import androidx.work.c0_2;
import app.handlers.MediaReloadAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import s8.f_2;
import statussaver.statusdownloader.videodownloader.utils.Helper;
import kotlinx.coroutines.CoroutineScope;

public final class HelperRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsAppFragment fragment;

    public HelperRefreshCoroutine(WhatsAppFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    // Creates a new coroutine with the provided value
    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The value is ignored; the copy only carries the fragment over.
        return new HelperRefreshCoroutine(this.fragment, continuation);
    }

    // Invokes this coroutine with a given scope and continuation
    @Override
    public Object invoke(Object scope, Object continuation) {
        HelperRefreshCoroutine coroutine = (HelperRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Always returns Unit, whatever invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Contains the suspending operation to be executed
    @Override
    public Object invokeSuspend(Object result) {
        // Throws exception if the operation failed
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work is done.
        f_2.throwOnFailure(result);

        // Launches the reload task on the helper
        WhatsAppFragment fragment = this.fragment;
        Helper helper = fragment.getHelper();
        // getHelper() is read once, so the same Helper is both the first argument and the one
        // given to MediaReloadAction.
        c0_2.o(helper, new MediaReloadAction(helper, null, 0));
        return Unit.INSTANCE;
    }
}
