/*
 * Coroutine body that copies an integer saved count into MainActivity's progress count text in a
 * single, non-suspending run.
 */
package app.ui2;

import android.widget.TextView;

import app.coroutines.LambdaCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import od.SuspendFunction2;
import s8.AppUtils;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that writes savedCount, the files auto-save has saved so far, into
 * MainActivity.progressCountView. It does no suspending work.
 */
public final class CountTextUpdate extends LambdaCoroutine implements SuspendFunction2 {
    public final MainActivity $activity;
    public final int $savedCount;

    public CountTextUpdate(int i, Continuation continuation, MainActivity mainActivity) {
        super(2, continuation);
        this.$activity = mainActivity;
        this.$savedCount = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the new copy carries only the captured count and
        // activity.
        return new CountTextUpdate(this.$savedCount, continuation, this.$activity);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs synchronously: invokeSuspend never suspends, so this always returns Unit.
        return ((CountTextUpdate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        TextView textView = this.$activity.progressCountView;
        // If progressCountView is null, the count is dropped without error.
        if (textView != null) {
            // Shown as plain decimal text, for example 7 becomes "7".
            textView.setText(String.valueOf(this.$savedCount));
        }
        return Unit.INSTANCE;
    }
}
