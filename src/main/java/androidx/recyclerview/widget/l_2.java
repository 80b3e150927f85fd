/*
 * Asks the fragment for its floating button on every scroll event, so a button that is missing at
 * that moment is skipped rather than kept stale.
 */
package androidx.recyclerview.widget;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.status.refresh.WhatsAppFragment;

/**
 * Scrolling of a saved-folder grid: the activity's floating button folds to its icon while the
 * grid scrolls down and shows its text again on the way up.
 */
public final class l_2 extends RecyclerView.OnScrollListener {
    public final WhatsAppFragment fragment;

    public l_2(int kind, WhatsAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ExtendedFloatingActionButton button = fragment.getFloatingButton();
        if (button == null) {
            return;
        }
        // dy is the vertical change since the last event; zero, as in a purely sideways scroll,
        // leaves the button as it is.
        if (dy > 0) {
            button.shrink();
        } else if (dy < 0) {
            button.extend();
        }
    }
}
