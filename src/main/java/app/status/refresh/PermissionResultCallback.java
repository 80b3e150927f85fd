/*
 * The mode chooses how invoke reads its argument. Mode 0 takes a Pair of a reload flag and a
 * count, mode 1 takes a Boolean, and modes 2 and above ignore the argument and call
 * handleViewEvent, which switches on mode again. Mode 2 requests storage permission, mode 3 shows
 * the how-to dialog, and higher modes launch the app package named by a string resource. The Pair
 * path either reloads everything or loads the list for the current folder, after checking the
 * fragment's progress dialog, folderPath, mediaType and activity.
 */
package app.status.refresh;

import android.app.Dialog;
import androidx.work.c0_2;
import kotlin.Pair;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.utils.Helper;
import wa.a_2;
import kotlinx.coroutines.CoroutineScope;
import xd.b0_2;

public final class PermissionResultCallback extends Lambda implements Function1 {

    public final int mode;
    public final WhatsAppFragment targetFragment;

    // Constructor
    public PermissionResultCallback(WhatsAppFragment targetFragment, int mode) {
        super(1);
        this.mode = mode;
        this.targetFragment = targetFragment;
    }

    // Override of invoke to delegate based on mode
    @Override
    public Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;

        switch (this.mode) {
            case 0:
                this.handlePageEvent((Pair) arg);
                break;

            case 1:
                // Mode 1 needs a Boolean argument. A null value would throw NullPointerException
                // on unboxing.
                this.requestPermissionIfAllowed(((Boolean) arg).booleanValue());
                break;

            case 2:
                // Modes 2 to 5 all reach the same method, because handleViewEvent tells them apart
                // by mode.
                this.handleViewEvent();
                break;

            case 3:
                this.handleViewEvent();
                break;

            case 4:
                this.handleViewEvent();
                break;

            default:
                this.handleViewEvent();
                break;
        }

        return result;
    }

    // Handle a (flag, count) pair
    private void handlePageEvent(Pair pair) {
        WhatsAppFragment fragment = this.targetFragment;
        boolean reloadAll = ((Boolean) pair.getFirst()).booleanValue();

        if (reloadAll) {
            Dialog dialog = fragment.getProgressDialog();
            // A full reload is skipped while a progress dialog is showing, when no folder is set,
            // or when the fragment is detached.
            if ((dialog != null && dialog.isShowing()) || fragment.folderPath == null || fragment.getActivity() == null) {
                return;
            }

            FragmentActivity hostActivity = fragment.getActivity();
            if (hostActivity != null) {
                CoroutineScope scope = c0_2.s(hostActivity);
                a_2.j(scope, b0_2.b, 0, new ReloadListContinuation(fragment, null), 2);
            }

            // launchLoadJob runs in addition to the ReloadListContinuation handed to a_2.j.
            fragment.launchLoadJob();

        } else {
            Number count = (Number) pair.getSecond();
            int countValue = count.intValue();
            Integer mediaTypeId = fragment.mediaType;
            // The load goes ahead when the count matches mediaType, or when it is at least 2
            // whatever the type. For example, with mediaType 1 a count of 1 or 3 proceeds, while a
            // count of 0 stops here, and so does a count of 1 when mediaType is null.
            boolean shouldProceed = (mediaTypeId != null && countValue == mediaTypeId.intValue()) || count.intValue() >= 2;

            if (!shouldProceed || fragment.folderPath == null || fragment.getActivity() == null) {
                return;
            }

            Helper helper = fragment.getHelper();
            String path = fragment.folderPath;
            // The earlier null test means this passes unless folderPath changes in between.
            Intrinsics.checkNotNull(path);

            // A status-saver path is reloaded through launchLoadJob. Any other path gets a
            // LoadListContinuation instead.
            if (helper.isStatusSaverPath(path)) {
                fragment.launchLoadJob();
            } else {
                FragmentActivity hostActivity2 = fragment.getActivity();
                if (hostActivity2 != null) {
                    CoroutineScope scope = c0_2.s(hostActivity2);
                    a_2.j(scope, b0_2.b, 0, new LoadListContinuation(fragment, null), 2);
                }
            }
        }
    }

    // Request the storage permission when the flag is set
    private void requestPermissionIfAllowed(boolean flag) {
        if (flag) {
            // When the flag is false nothing is requested.
            this.targetFragment.settingsLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    // Handle the click actions of modes 2 and above
    public final void handleViewEvent() {
        WhatsAppFragment fragment = this.targetFragment;
        switch (this.mode) {
            case 2: {
                fragment.requestStoragePermission(Boolean.FALSE);
                return;
            }

            case 3: {
                fragment.getHelper().showHowToUseDialog();
                return;
            }

            case 4: {
                Helper helper = fragment.getHelper();
                // Modes 4 and above differ only in which package-name string resource is passed to
                // launchPackage.
                String packageName = fragment.getString(R.string.whatsapp_business_package_name);
                helper.launchPackage(packageName);
                return;
            }

            default: {
                Helper helper = fragment.getHelper();
                String packageName = fragment.getString(R.string.whatsapp_package_name);
                helper.launchPackage(packageName);
                return;
            }
        }
    }
}
