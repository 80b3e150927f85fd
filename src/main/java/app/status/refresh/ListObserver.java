package app.status.refresh;

import androidx.lifecycle.Observer;
import androidx.work.c0_2;
import androidx.fragment.app.FragmentActivity;
import wa.a_2;
import kotlinx.coroutines.CoroutineScope;
import xd.b0_2;

/**
 * Observer that launches a list update coroutine whenever the observed list changes.
 */
public final class ListObserver implements Observer {
    public final WhatsAppFragment fragment;

    public ListObserver(WhatsAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        WhatsAppFragment statusFragment = this.fragment;

        // Get the lifecycle scope from the host activity and launch the list update coroutine
        FragmentActivity hostActivity = statusFragment.getActivity();
        if (hostActivity != null) {
            CoroutineScope scope = c0_2.s(hostActivity);
            a_2.j(scope, b0_2.b, 0, new PublishListContinuation(statusFragment, null), 2);
        }
    }
}
