/*
 * A single-argument callback whose mode picks the handler. Mode 0 takes a Boolean and, when the
 * fragment has an activity, hands a ProcessSelectionContinuation carrying the adapter and that
 * flag to a_2.j, along with the scope from c0_2.s. Every other mode casts the argument to
 * Throwable and calls onError. In onError, mode 1 passes the adapter's non-empty items to
 * startSelectionAction and then calls hideLoadingIfIdle, while higher modes hand a
 * DeleteSelectedCoroutine to a_2.j in the same way.
 */
package app.status.refresh;

import androidx.work.c0_2;
import app.adapter.StatusAdapter;
import util.CollectionUtils;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wa.a_2;
import kotlinx.coroutines.CoroutineScope;
import xd.b0_2;

// Handles a boolean result (mode 0) or a completion error (other modes)
public final class LoadErrorCallback extends Lambda implements Function1 {
    /**
     * Mode 0 expects a Boolean argument and every other mode a Throwable. A wrong type throws
     * ClassCastException.
     */
    public final int mode;
    public final StatusAdapter selectionModel;
    public final WhatsAppFragment fragment;

    // Constructor taking an explicit mode
    public LoadErrorCallback(WhatsAppFragment statusFragment, StatusAdapter adapter, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = statusFragment;
        this.selectionModel = adapter;
    }

    // Constructor for mode 1
    public LoadErrorCallback(StatusAdapter adapter, WhatsAppFragment statusFragment) {
        // Note the argument order: adapter first, unlike the three-argument constructor.
        super(1);
        this.mode = 1;
        this.selectionModel = adapter;
        this.fragment = statusFragment;
    }

    @Override
    public Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                boolean flag = ((Boolean) o).booleanValue();
                WhatsAppFragment statusFragment = this.fragment;
                FragmentActivity activity = statusFragment.getActivity();
                // Without an activity nothing is launched and the flag is dropped.
                if (activity != null) {
                    CoroutineScope scope = c0_2.s(activity);
                    a_2.j(scope, b0_2.b, 0, new ProcessSelectionContinuation(statusFragment, this.selectionModel, flag, null), 2);
                }
                break;

            default:
                this.onError((Throwable) o);
                break;
        }
        return result;
    }

    // Mode 1 restarts the selection action; other modes launch the deletion coroutine
    public final void onError(Throwable error) {
        WhatsAppFragment fragment = this.fragment;
        StatusAdapter adapter = this.selectionModel;
        switch (this.mode) {
            case 1: {
                // Obtain the current items list, if any
                ArrayList items = adapter != null ? adapter.items : null;
                // A null or empty list skips startSelectionAction, but hideLoadingIfIdle still
                // runs.
                if (!CollectionUtils.isNotEmpty(items)) items = null;

                if (items != null) {
                    fragment.startSelectionAction(items);
                }
                fragment.hideLoadingIfIdle();
                return;
            }

            default: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    CoroutineScope scope = c0_2.s(activity);
                    // The continuation is null, and the adapter may be null too.
                    // DeleteSelectedCoroutine copes with a null adapter by skipping its removals.
                    a_2.j(scope, b0_2.b, 0, new DeleteSelectedCoroutine(null, adapter, fragment), 2);
                }
                return;
            }
        }
    }
}
