/*
 * Coroutine body that updates MainActivity's progress area from a countdown value. A positive
 * count shows the progress layout and displays one less than the count. Zero or a negative count
 * resets currentTabIndex to 0 and hides the layout.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.coroutines.LambdaCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import od.SuspendFunction2;
import s8.AppUtils;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import kotlinx.coroutines.CoroutineScope;

public final class CountdownViewUpdate extends LambdaCoroutine implements SuspendFunction2 {
    public final int $count;
    public final MainActivity $this_startCountdown;

    public CountdownViewUpdate(int i, Continuation continuation, MainActivity mainActivity) {
        super(2, continuation);
        this.$count = i;
        this.$this_startCountdown = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the copy carries the captured count and activity.
        return new CountdownViewUpdate(this.$count, continuation, this.$this_startCountdown);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountdownViewUpdate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        int i = this.$count;
        // Example: count 3 shows the layout with "2", count 1 shows "0", and count 0 or a negative
        // count takes the else branch.
        if (i > 0) {
            View view = this.$this_startCountdown.progressLayout;
            if (view != null) {
                // 0 is View.VISIBLE; the 8 used below is View.GONE.
                view.setVisibility(0);
            }
            TextView textView = this.$this_startCountdown.progressTotalView;
            if (textView != null) {
                textView.setText(String.valueOf(i - 1));
            }
        } else {
            // The tab index is reset even when progressLayout is null.
            this.$this_startCountdown.currentTabIndex = 0;
            View view2 = this.$this_startCountdown.progressLayout;
            if (view2 != null) {
                view2.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
