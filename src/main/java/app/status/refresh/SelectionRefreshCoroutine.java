/*
 * This coroutine body replaces the adapter's selection with all of its items, calls
 * notifyDataSetChanged, and reports the new selection size to the adapter's selectionListener.
 * create carries the same adapter into each new instance.
 */
package app.status.refresh;

import app.adapter.StatusAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import s8.f_2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that selects all items in the adapter and refreshes UI.
 */
public final class SelectionRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This must not be null, because invokeSuspend dereferences it without a check.
     */
    public final StatusAdapter selectionModel;

    public SelectionRefreshCoroutine(StatusAdapter adapter, Continuation completion) {
        super(2, completion);
        this.selectionModel = adapter;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SelectionRefreshCoroutine(this.selectionModel, continuation);
    }

    @Override
    public Object invoke(Object candidate, Object continuation) {
        // invokeSuspend has no suspension point, so this returns Unit.
        return ((SelectionRefreshCoroutine) create((CoroutineScope) candidate, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.throwOnFailure(result);

        // Select every item and report the new selection size
        StatusAdapter adapter = this.selectionModel;
        // Clearing first makes the selection equal to items instead of a union with the old
        // selection.
        adapter.getSelected().clear();
        adapter.getSelected().addAll(adapter.items);
        adapter.notifyDataSetChanged();
        SelectionChangeListener listener = adapter.selectionListener;
        if (listener != null) {
            // For an adapter with no items the listener receives 0, which SelectionChangeListener
            // treats as leaving selection mode.
            listener.onSelectionChanged(adapter.getSelected().size());
        }

        return Unit.INSTANCE;
    }
}
