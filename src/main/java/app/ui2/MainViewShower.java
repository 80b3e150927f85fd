/*
 * Coroutine block that makes the main activity's progress layout visible. create makes a fresh
 * instance tied to the same activity, and invoke runs it at once, with no suspension point.
 */
package app.ui2;

import android.view.View;

import app.coroutines.LambdaCoroutine;
import results.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MainViewShower extends LambdaCoroutine implements SuspendFunction2 {
    public final MainActivity activity;

    public MainViewShower(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainViewShower(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or this cast throws.
        return ((MainViewShower) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        View overlayView = this.activity.progressLayout;
        // If the progress layout is not set yet, nothing changes.
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
