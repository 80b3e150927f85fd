/*
 * Produces activity-scoped objects on demand for a ComponentActivity: a saved-state view-model
 * factory, a fully-drawn report or reporter, a back-pressed dispatcher, the default factory, or
 * the view-model store. invoke() switches on the kind fixed at construction; kind 3 also wires the
 * dispatcher to the activity lifecycle, through DispatchTask kind 0 when called off the main
 * thread.
 */
package app.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import function.Supplier;

/**
 * Each instance produces one object from the activity, chosen by kind. Kinds above 3 alternate
 * between the default factory (even kinds) and the view-model store (odd kinds and the default).
 */
public final class LazyViewModelSupplier extends kotlin.jvm.internal.Lambda implements Supplier {
    public final int kind;
    public final ComponentActivity activity;

    public LazyViewModelSupplier(ComponentActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ComponentActivity activity = this.activity;
        switch (i) {
            case 0:
                // Intent extras are passed as saved-state defaults when the activity has an
                // intent; with no intent the factory gets null.
                return new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 1:
                // Calls reportFullyDrawn each time it is invoked and returns Unit, so the result
                // carries no value.
                activity.reportFullyDrawn();
                return kotlin.Unit.INSTANCE;
            case 2:
                return activity.getFullyDrawnReporter();
            case 3:
                // The fallback passed in runs when no enabled back callback handles a press.
                final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(new FinishActivityFallback(activity, 1));
                // On API 33 and above the lifecycle observer is added on the main thread: directly
                // when already there, otherwise by posting DispatchTask kind 0, which does the
                // same work later. Below 33 no observer is added.
                if (Build.VERSION.SDK_INT >= 33) {
                    Looper mainLooper = Looper.getMainLooper();
                    if (!checks.NullChecks.areEqual(Looper.myLooper(), mainLooper)) {
                        new Handler(mainLooper).post(new DispatchTask(activity, 0, dispatcher));
                    } else {
                        activity.getClass();
                        BackInvokedDispatcherObserver holder = new BackInvokedDispatcherObserver(activity, dispatcher);
                        activity.getLifecycle().addObserver(holder);
                    }
                }
                // The dispatcher is returned at once, so after a post its observer may not yet be
                // registered when the caller first uses it.
                return dispatcher;
            case 4:
                return defaultFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultFactory();
            default:
                return viewModelStore();
        }
    }

    /**
     * Every branch returns the same default factory, so kind does not change the result.
     */
    public final ViewModelProvider.Factory defaultFactory() {
        int i = this.kind;
        ComponentActivity activity = this.activity;
        switch (i) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 8:
                return activity.getDefaultViewModelProviderFactory();
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * As with defaultFactory, every branch makes the same call, so kind does not change the store
     * returned.
     */
    public final ViewModelStore viewModelStore() {
        int i = this.kind;
        ComponentActivity activity = this.activity;
        switch (i) {
            case 5:
                return activity.getViewModelStore();
            case 7:
                return activity.getViewModelStore();
            case 9:
                return activity.getViewModelStore();
            case 11:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }
}
