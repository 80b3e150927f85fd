package app.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.x0_2;

import function.Supplier;

/**
 * Each instance produces one object from the activity, chosen by kind. Kinds above 3 alternate
 * between the view-model store (even kinds) and the default factory (odd kinds and the default).
 */
public final class LazyViewModelSupplier extends lambda.LambdaBase implements Supplier {
    public final int kind;
    public final TextUpdateCoroutine activity;

    public LazyViewModelSupplier(TextUpdateCoroutine textUpdateCoroutine, int i) {
        super(0);
        this.kind = i;
        this.activity = textUpdateCoroutine;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TextUpdateCoroutine activity = this.activity;
        switch (i) {
            case 0:
                // The extras are null when the activity has no intent.
                return new x0_2(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 1:
                // Kind 1 runs only for its side effect. It returns NoValue because a supplier must
                // return something.
                activity.reportFullyDrawn();
                return common.NoValue.INSTANCE;
            case 2:
                return new CancelGroup(activity.executor, new LazyViewModelSupplier(activity, 1));
            case 3:
                final Dispatcher dispatcher = new Dispatcher(new DispatchCallback(activity, 1));
                // Below API 33 the dispatcher is returned without any observer being registered.
                if (Build.VERSION.SDK_INT >= 33) {
                    Looper mainLooper = Looper.getMainLooper();
                    // Registration must run on the main looper. From any other thread it is posted
                    // there as DispatchTask kind 0, which does the same add.
                    if (!checks.NullChecks.areEqual(Looper.myLooper(), mainLooper)) {
                        new Handler(mainLooper).post(new DispatchTask(activity, 0, dispatcher));
                    } else {
                        activity.getClass();
                        ProductHolder holder = new ProductHolder(activity, dispatcher);
                        activity.observers.add(holder);
                    }
                }
                return dispatcher;
            case 4:
                return viewModelStore();
            case 5:
                return defaultFactory();
            case 6:
                return viewModelStore();
            case 7:
                return defaultFactory();
            case 8:
                return viewModelStore();
            case 9:
                return defaultFactory();
            case 10:
                return viewModelStore();
            case 11:
                return defaultFactory();
            case 12:
                return viewModelStore();
            default:
                return defaultFactory();
        }
    }

    /**
     * Every branch returns the same store, so kind does not change the result.
     */
    public final d1_2 viewModelStore() {
        int i = this.kind;
        TextUpdateCoroutine activity = this.activity;
        switch (i) {
            case 4:
                return activity.getViewModelStore();
            case 6:
                return activity.getViewModelStore();
            case 8:
                return activity.getViewModelStore();
            case 10:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }

    public final g1_2 defaultFactory() {
        int i = this.kind;
        TextUpdateCoroutine activity = this.activity;
        switch (i) {
            case 5:
                return activity.getDefaultFactory();
            case 7:
                return activity.getDefaultFactory();
            case 9:
                return activity.getDefaultFactory();
            case 11:
                return activity.getDefaultFactory();
            default:
                return activity.getDefaultFactory();
        }
    }
}
