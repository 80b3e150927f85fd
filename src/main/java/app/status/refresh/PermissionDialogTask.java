/*
 * c() returns one of six results chosen by mode. Mode 0 calls startSelectionAction(null). Modes 1
 * and 2 return the storage path or the helper from HelperFactory. Mode 3 may show the
 * ask-for-permission dialog. Mode 4 returns a new ListObserver. Any other mode returns the
 * preferences from HelperFactory. Modes 1, 2 and the default use requireActivity or
 * requireContext, which throw IllegalStateException when the fragment is not attached.
 */
package app.status.refresh;

import ads.AdsUtils;
import adsloader.PrefsHolder;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import app.clicks.ActionClickListener;
import app.ui2.DialogDismissListener;
import kotlin.Unit;
import helpers.HelperFactory;
import androidx.fragment.app.FragmentActivity;
import od.a_2;
import kotlin.jvm.internal.Lambda;
import statussaver.statusdownloader.videodownloader.R;

public final class PermissionDialogTask extends Lambda implements a_2 {
    public final int mode;
    public final WhatsAppFragment fragment;

    public PermissionDialogTask(WhatsAppFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    // Action for case mode == 0: call startSelectionAction(null)
    private void runStartSelection() {
        WhatsAppFragment fragment = this.fragment;
        fragment.startSelectionAction(null);
    }

    // Show permission dialog (case mode == 3) on every second auto-save count
    private void showPermissionDialog() {
        WhatsAppFragment fragment = this.fragment;
        // The guards run in a fixed order: no activity, no storage access, then a premium user
        // each end the call before the counter is read or written.
        if (fragment.getActivity() == null) return;
        if (!fragment.getHelper().hasStorageAccess()) return;

        FragmentActivity host = fragment.getActivity();
        boolean premium = false;
        if (host != null && AdsUtils.isPremium(host)) {
            premium = true;
        }
        if (premium) return;

        PrefsHolder counterManager = (PrefsHolder) fragment.prefsLazy.getValue();
        String key = fragment.getString(R.string.auto_save_count);
        int currentCount = counterManager.prefs.getInt(key, 0);
        // An even count such as 0 goes on, and the end of the method stores 1. An odd count
        // returns here with the counter unchanged.
        if (currentCount % 2 != 0) return;

        FragmentActivity context = fragment.getActivity();
        if (context != null) {
            Dialog dialog = new Dialog(context);

            // Set window background
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // Set layout params
            Window layoutWindow = dialog.getWindow();
            if (layoutWindow != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width
                // and its height fits the layout.
                layoutWindow.setLayout(-1, -2);
            }

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.ask_for_permission);

            // Setup close button
            View closeButton = dialog.findViewById(R.id.AFP_close);
            if (closeButton != null) {
                closeButton.setOnClickListener(new DialogDismissListener(dialog, 4));
            }

            // Setup action button
            View actionButton = dialog.findViewById(R.id.AFP_btn);
            // The action listener gets the dialog and the fragment, so the click can both close
            // the dialog and act on the fragment.
            actionButton.setOnClickListener(new ActionClickListener(dialog, 5, fragment));

            // Show dialog only while the activity is alive
            Activity activity = fragment.getActivity();
            // Showing a dialog for a finishing or destroyed activity can fail, so the dialog is
            // built but left unshown in that case.
            if (activity != null && (!activity.isFinishing() && !activity.isDestroyed())) {
                dialog.show();
            }
        }

        // Update count
        PrefsHolder manager = (PrefsHolder) fragment.prefsLazy.getValue();
        String countKey = fragment.getString(R.string.auto_save_count);
        // The counter is written even when the dialog was not shown, because the activity was gone
        // or finishing.
        manager.writeCount(currentCount + 1, countKey);
    }

    @Override
    public Object c() {
        // Return result based on mode
        Object result = Unit.INSTANCE;
        WhatsAppFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                runStartSelection();
                return result;

            case 1:
                // This returns a String, whereas modes 0 and 3 return Unit. Callers must know
                // which mode they built.
                return HelperFactory.getHelper(fragment.requireActivity()).getStoragePath();

            case 2:
                return HelperFactory.getHelper(fragment.requireActivity());

            case 3:
                showPermissionDialog();
                return result;

            case 4:
                return new ListObserver(fragment);

            default:
                return HelperFactory.getPreferences(fragment.requireContext());
        }
    }
}
