/*
 * When the adapter has a non-empty item list, this coroutine body copies the adapter's selection,
 * removes each selected MediaItem2 from the MainActivity view model, and passes the list to
 * fragment.startSelectionAction. In every case it then posts a DeferredTask built from the adapter
 * to the UI thread, as long as the fragment still has an activity. create builds a fresh instance
 * with the same adapter and fragment for each continuation. invoke runs the body once and returns
 * Unit.
 */
package app.status.refresh;

import adsloader.DeferredTask;
import android.app.Activity;
import app.adapter.StatusAdapter;
import util.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.SuspendLambda;
import java.util.ArrayList;
import media.MediaItem2;
import kotlin.jvm.functions.Function2;
import s8.f_2;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import kotlinx.coroutines.CoroutineScope;

// Removes the selected items from the main view model and refreshes the list
public final class DeleteSelectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This may be null. In that case the removal step is skipped, but DeferredTask still receives
     * null.
     */
    public final StatusAdapter selectionModel;
    public final WhatsAppFragment fragment;

    /**
     * The continuation comes first in the argument order. LoadErrorCallback passes null for it.
     */
    public DeleteSelectedCoroutine(Continuation continuation, StatusAdapter selectionModel, WhatsAppFragment statusFragment) {
        super(2, continuation);
        this.selectionModel = selectionModel;
        this.fragment = statusFragment;
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        return new DeleteSelectedCoroutine(continuation, this.selectionModel, this.fragment);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The body has no suspension point, so returning Unit here matches what invokeSuspend
        // returns.
        DeleteSelectedCoroutine coroutine = (DeleteSelectedCoroutine) create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.throwOnFailure(result);

        // Take the items from the adapter
        StatusAdapter adapter = this.selectionModel;
        ArrayList items = adapter != null ? adapter.items : null;
        // An empty list is treated the same as a missing one, so an adapter with no items skips
        // both the removals and startSelectionAction.
        if (!CollectionUtils.isNotEmpty(items)) {
            items = null;
        }
        WhatsAppFragment fragment = this.fragment;

        // If there are items, process the selection
        if (items != null) {
            // Iteration runs over a snapshot, so changes to the adapter's selection during the
            // loop cannot disturb it.
            ArrayList selected = new ArrayList<Object>(adapter.getSelected());

            // Loop over the selected items and remove them from the view model
            for (Object o : selected) {
                MediaItem2 mediaItem = (MediaItem2) o;
                FragmentActivity hostActivity = fragment.getActivity();
                // The host is looked up for each item. If the fragment is detached or hosted by
                // another activity type, that item is skipped and the loop goes on.
                MainActivity mainActivity = (hostActivity instanceof MainActivity) ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    mainActivity.getMainViewModel().remove(mediaItem);
                }
            }

            // Start the selection action for the list of items
            fragment.startSelectionAction(items);
        }

        // Execute on the UI thread after processing
        Activity hostActivity = fragment.getActivity();
        if (hostActivity != null) {
            // This runs even when items was null, and the adapter passed in may itself be null.
            hostActivity.runOnUiThread(new DeferredTask(7, adapter));
        }

        return Unit.INSTANCE;
    }
}
