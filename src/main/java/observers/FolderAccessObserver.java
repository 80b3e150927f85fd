/*
 * Acts as a one-argument Kotlin function that receives MainActivity's shared state and redraws the
 * page's empty state only when that value is true.
 */
package observers;

import android.view.View;

import app.status.refresh.WhatsAppFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;

/**
 * Follows MainActivity's shared state on one status page: once the status folders can be read
 * (true), the page redraws its empty state.
 */
public final class FolderAccessObserver implements Function1 {
    public final WhatsAppFragment fragment;

    public FolderAccessObserver(int kind, MainActivity activity, WhatsAppFragment fragment, View view) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object state) {
        // Comparing through Boolean.TRUE.equals means a null, false or non-Boolean state is
        // ignored instead of failing.
        if (Boolean.TRUE.equals(state)) {
            fragment.updateEmptyState();
        }
        // Unit is returned because callers treat this as a Kotlin function that returns nothing.
        return Unit.INSTANCE;
    }
}
