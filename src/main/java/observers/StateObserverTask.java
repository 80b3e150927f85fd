package observers;

import android.view.View;

import app.status.refresh.WhatsAppFragment;
import functions.PageTitleCallback;
import kotlin.Unit;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;

/**
 * Follows MainActivity's shared state on one status page: once the status folders can be read
 * (true), the page redraws its empty state.
 */
public final class StateObserverTask implements PageTitleCallback {
    public final WhatsAppFragment fragment;

    public StateObserverTask(int kind, MainActivity activity, WhatsAppFragment fragment, View view) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object state) {
        if (Boolean.TRUE.equals(state)) {
            fragment.updateEmptyState();
        }
        return Unit.INSTANCE;
    }
}
