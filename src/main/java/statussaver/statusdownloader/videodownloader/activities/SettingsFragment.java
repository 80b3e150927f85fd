/*
 * Drives a settings screen. K inflates the layout, checks that every expected child view exists
 * and stores them in a binding. W then flips the three toggles for right-to-left layouts, sets the
 * banner's visibility and attaches one click listener per row. S re-reads the saved toggle states
 * and the banner's premium visibility. The binding field is the shared state: it is null until K
 * completes, so W and S guard most reads of it. Two helper methods build the permission dialogs
 * that the row listeners can open.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.divider.MaterialDivider;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.FragmentActivity;
import h1.y;

import app.ui2.DialogDismissListener;
import app.ui2.NotificationPermissionAction;
import app.ui2.PermissionSettingsClickListener;
import app.ui2.SettingsClickListener;
import app.ui2.NotificationToggleCallback;

import databinding.FragmentSettingsBinding;

import app.core.tasks.UiActionRunnable;

import internal.DismissFlag;

import app.clicks.PreferenceStore;

import statussaver.statusdownloader.videodownloader.R;

import app.player.ui.DialogClickListener;

import ads.AdsUtils;

public final class SettingsFragment extends y {
    /**
     * Assigned only at the end of K, once every required view has been found; stays null if K
     * throws.
     */
    public FragmentSettingsBinding binding;
    public boolean isPendingRequest;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Both launchers are final and assigned in the constructor, so they exist before any lifecycle
     * method of the fragment runs.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher notificationSettingsLauncher;


    /**
     * Both launchers share one callback class; the second argument to NotificationToggleCallback picks
     * the result it handles, 0 for the storage launcher and 1 for the notification launcher, so
     * the two codes must stay distinct.
     */
    public SettingsFragment() {
        notificationPermissionLauncher = a0(new NotificationToggleCallback(this, 0), new ActivityResultContracts.RequestPermission());

        notificationSettingsLauncher = a0(new NotificationToggleCallback(this, 1), new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * Builds the binding or fails loudly: each lookup stores its id in missingId first, and a null
     * result breaks out of the labelled block straight to the exception.
     */
    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        View root = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // Always holds the id of the most recent lookup, so after a break it names exactly the
        // view that was absent.
        int missingId;
        // Every view of the layout must exist; the first missing one is reported below.
        findViews: {
            // Views looked up here but not kept in locals are checked only for presence; they are
            // not passed into the binding.
            missingId = R.id.HTUSwitch;
            if ((ImageView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.HTUSwitchContainer;
            // The labelled block checks lookups in a fixed order, so when several views are
            // missing only the first one is reported.
            ConstraintLayout htuSwitchContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (htuSwitchContainer == null) break findViews;
            missingId = R.id.HTUtextView2;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.aboutContainer;
            ConstraintLayout aboutContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (aboutContainer == null) break findViews;
            missingId = R.id.autoSaveSwitch;
            ToggleButton autoSaveSwitch = (ToggleButton) q8.a_2.k(root, missingId);
            if (autoSaveSwitch == null) break findViews;
            missingId = R.id.autoSaveSwitchContainer;
            ConstraintLayout autoSaveSwitchContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (autoSaveSwitchContainer == null) break findViews;
            missingId = R.id.bannerActionBtn;
            if ((AppCompatButton) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.bannerContainer;
            ConstraintLayout bannerContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (bannerContainer == null) break findViews;
            missingId = R.id.bannerDescription;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.bannerIcon;
            if ((ImageView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.bannerTitle;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.feedbackContainer;
            ConstraintLayout feedbackContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (feedbackContainer == null) break findViews;
            missingId = R.id.followContainer;
            ConstraintLayout followContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (followContainer == null) break findViews;
            missingId = R.id.languageContainer;
            ConstraintLayout languageContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (languageContainer == null) break findViews;
            missingId = R.id.markNewSwitchContainer;
            ConstraintLayout markNewSwitchContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (markNewSwitchContainer == null) break findViews;
            missingId = R.id.newSaveSwitch;
            ToggleButton newSaveSwitch = (ToggleButton) q8.a_2.k(root, missingId);
            if (newSaveSwitch == null) break findViews;
            missingId = R.id.newtextView2;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.notificationSwitch;
            ToggleButton notificationSwitch = (ToggleButton) q8.a_2.k(root, missingId);
            if (notificationSwitch == null) break findViews;
            missingId = R.id.notificationSwitchContainer;
            ConstraintLayout notificationSwitchContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (notificationSwitchContainer == null) break findViews;
            missingId = R.id.privacyContainer;
            ConstraintLayout privacyContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (privacyContainer == null) break findViews;
            missingId = R.id.ratingContainer;
            ConstraintLayout ratingContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (ratingContainer == null) break findViews;
            missingId = R.id.ratingDivider;
            if ((MaterialDivider) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.selectedLangTv;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.shareContainer;
            ConstraintLayout shareContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (shareContainer == null) break findViews;
            missingId = R.id.textView;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.textView1;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.textView2;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.textView3;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.textView4;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.textView5;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.textView6;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.textView7;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.widgetContainer;
            ConstraintLayout widgetContainer = (ConstraintLayout) q8.a_2.k(root, missingId);
            if (widgetContainer == null) break findViews;
            missingId = R.id.widgetSwitch;
            if ((ImageView) q8.a_2.k(root, missingId) == null) break findViews;
            missingId = R.id.widgettextView2;
            if ((TextView) q8.a_2.k(root, missingId) == null) break findViews;

            // The layout root must itself be a ScrollView, or this cast throws a
            // ClassCastException after every lookup has passed.
            ScrollView scrollView = (ScrollView) root;
            // The constructor arguments are positional, so their order must match the binding's
            // constructor exactly.
            binding = new FragmentSettingsBinding(scrollView, htuSwitchContainer, aboutContainer, autoSaveSwitch,
                    autoSaveSwitchContainer, bannerContainer, feedbackContainer, followContainer,
                    languageContainer, markNewSwitchContainer, newSaveSwitch, notificationSwitch,
                    notificationSwitchContainer, privacyContainer, ratingContainer, shareContainer,
                    widgetContainer);
            return scrollView;
        }
        // Example: if the layout lacked bannerTitle, the message would end with that id's full
        // resource name, as getResourceName returns it.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void W(View view, Bundle savedInstanceState) {
        // The 100 ms delay makes this runnable run after the view has been posted to its handler,
        // not during this call.
        view.postDelayed(new UiActionRunnable(this, 4, view), 100L);
        boolean isLayoutLtr = false;
        // Only an exact LTR value counts as left-to-right; any other direction takes the
        // 180-degree branch.
        if (y().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            isLayoutLtr = true;
        }
        // Rotation is set in both branches, so each toggle's angle depends only on the current
        // direction and never on an earlier value.
        if (isLayoutLtr) {
            View notifySwitch = binding != null ? binding.notificationToggle : null;
            if (notifySwitch != null) {
                notifySwitch.setRotation(0f);
            }

            View saveSwitch = binding != null ? binding.autoSaveToggle : null;
            if (saveSwitch != null) {
                saveSwitch.setRotation(0f);
            }

            View workingSwitch = binding != null ? binding.showNewWorkingToggle : null;
            if (workingSwitch != null) {
                workingSwitch.setRotation(0f);
            }

        } else {
            // A 180-degree rotation mirrors each toggle so that its on and off sides match a
            // right-to-left reading order.
            View notifySwitch = binding != null ? binding.notificationToggle : null;
            if (notifySwitch != null) {
                notifySwitch.setRotation(180f);
            }

            View saveSwitch = binding != null ? binding.autoSaveToggle : null;
            if (saveSwitch != null) {
                saveSwitch.setRotation(180f);
            }

            View workingSwitch = binding != null ? binding.showNewWorkingToggle : null;
            if (workingSwitch != null) {
                workingSwitch.setRotation(180f);
            }
        }
        View adBanner = binding != null ? binding.bannerContainer : null;
        if (adBanner != null) {
            // The banner is hidden whenever AdsUtils.isPremium says so; S repeats the same
            // check, taking the context from r().
            boolean shouldHide = AdsUtils.isPremium(d0());
            adBanner.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        }

        View notificationContainer = binding != null ? binding.notificationLayout : null;
        if (notificationContainer != null) {
            // Every row shares one listener class and is told apart only by the integer code
            // paired with this fragment; codes 0 to 12 are each used once in this method.
            notificationContainer.setOnClickListener(new SettingsClickListener(this, 4));
        }

        View autoSaveContainer = binding != null ? binding.autoSaveLayout : null;
        if (autoSaveContainer != null) {
            autoSaveContainer.setOnClickListener(new SettingsClickListener(this, 5));
        }

        View unreadContainer = binding != null ? binding.markNewSwitchContainer : null;
        if (unreadContainer != null) {
            unreadContainer.setOnClickListener(new SettingsClickListener(this, 6));
        }

        View helpContainer = binding != null ? binding.htuSwitchContainer : null;
        if (helpContainer != null) {
            helpContainer.setOnClickListener(new SettingsClickListener(this, 7));
        }

        View languageContainer = binding != null ? binding.languageContainer : null;
        if (languageContainer != null) {
            languageContainer.setOnClickListener(new SettingsClickListener(this, 8));
        }
        // The widget row is hidden below API 26, but the listener below is still attached; a GONE
        // view cannot be tapped, so that listener has no effect there.
        if (Build.VERSION.SDK_INT < 26) {
            View widgetContainer = binding != null ? binding.widgetContainer : null;
            if (widgetContainer != null) {
                widgetContainer.setVisibility(View.GONE);
            }
        }

        // This lookup runs on every API level, whether or not the block above hid the row.
        View widgetContainer = binding != null ? binding.widgetContainer : null;
        if (widgetContainer != null) {
            widgetContainer.setOnClickListener(new SettingsClickListener(this, 9));
        }

        View aboutContainer = binding != null ? binding.aboutContainer : null;
        if (aboutContainer != null) {
            aboutContainer.setOnClickListener(new SettingsClickListener(this, 10));
        }

        // This is the same banner view whose visibility was set above; while it is GONE, its
        // code-11 listener cannot fire.
        View noAdsContainer = binding != null ? binding.bannerContainer : null;
        if (noAdsContainer != null) {
            noAdsContainer.setOnClickListener(new SettingsClickListener(this, 11));
        }

        View shareContainer = binding != null ? binding.shareContainer : null;
        if (shareContainer != null) {
            shareContainer.setOnClickListener(new SettingsClickListener(this, 12));
        }

        // This stored count comes from the same default preferences file that S reads again on
        // each call.
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(d0());

        String key =
                z(R.string.rating_dialogue_show_count);
        // A missing key reads as 0, which is not negative, so the rating row stays visible until a
        // negative count has been stored.
        int ratingCount = preferences.getInt(key, 0);

        // Example: a stored value of -1 hides the rating row, while 0 or 3 leave it as the layout
        // set it.
        if (ratingCount < 0) {
            View ratingContainer = binding != null ? binding.ratingContainer : null;
            if (ratingContainer != null) {
                ratingContainer.setVisibility(View.GONE);
            }
        }

        View settingRatingContainer = binding != null ? binding.ratingContainer : null;
        if (settingRatingContainer != null) {
            // The rating row gets its listener even when hidden, matching how the widget row is
            // handled.
            settingRatingContainer.setOnClickListener(new SettingsClickListener(this, 0));
        }

        View feedbackContainer = binding != null ? binding.feedbackContainer : null;
        if (feedbackContainer != null) {
            feedbackContainer.setOnClickListener(new SettingsClickListener(this, 1));
        }

        View followContainer = binding != null ? binding.followContainer : null;
        if (followContainer != null) {
            followContainer.setOnClickListener(new SettingsClickListener(this, 2));
        }

        View privacyContainer = binding != null ? binding.privacyContainer : null;
        if (privacyContainer != null) {
            privacyContainer.setOnClickListener(new SettingsClickListener(this, 3));
        }
    }

    /**
     * Refreshes state that can change while the screen is away: premium status, the three toggle
     * preferences and the rating count.
     */
    @Override
    public final void S() {
        // the base resume step
        super.S();
        // Each block below needs a non-null activity and is skipped otherwise, leaving the views
        // as they were.
        FragmentActivity activity = r();
        if (activity != null) {
            boolean isSubscribed = AdsUtils.isPremium(activity);
            View bannerContainer = binding != null ? binding.bannerContainer : null;
            if (bannerContainer != null) {
                bannerContainer.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
            }
        }

        // Each toggle is set from its own boolean preference, and a missing key reads as false, so
        // it shows off.
        FragmentActivity safeActivity = r();
        if (safeActivity != null) {
            if (binding != null && (binding.notificationToggle) != null) {
                    // The three toggles read from the same default preferences file but under
                    // three separate string-resource keys.
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(b0());
                    String key = z(R.string.notifications_new_status_key);
                    boolean isChecked = prefs.getBoolean(key, false);

                    ToggleButton notifySwitch = binding != null ? binding.notificationToggle : null;
                    if (notifySwitch != null) {
                        notifySwitch.setChecked(isChecked);
                    }
                }

            if (binding != null && (binding.autoSaveToggle) != null) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(b0());
                    String key = z(R.string.auto_save_status_key);
                    boolean isEnabled = prefs.getBoolean(key, false);

                    ToggleButton saveSwitch = binding != null ? binding.autoSaveToggle : null;
                    if (saveSwitch != null) {
                        saveSwitch.setChecked(isEnabled);
                    }
                }

            if (binding != null && (binding.showNewWorkingToggle) != null) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(b0());
                    String key = z(R.string.show_new_working_key);
                    boolean isShown = prefs.getBoolean(key, false);

                    ToggleButton newSaveSwitch = binding != null ? binding.showNewWorkingToggle : null;
                    if (newSaveSwitch != null) {
                        newSaveSwitch.setChecked(isShown);
                    }
                }

            // This runs after the stored value is applied on purpose: when
            // the runtime notification permission exists (API 33) and is missing, the switch
            // shows off whatever the preference says.
            if (Build.VERSION.SDK_INT >= 33 &&
                    !NotificationManagerCompat.from(safeActivity).areNotificationsEnabled()) {

                ToggleButton notifySwitch = binding != null ? binding.notificationToggle : null;
                if (notifySwitch != null) {
                    notifySwitch.setChecked(false);
                }
            }
        }

        // Repeats W's rating check, so a count that became negative while the screen was hidden
        // takes effect on return.
        FragmentActivity activity3 = r();
        if (activity3 != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity3);
            String key = z(R.string.rating_dialogue_show_count);

            int ratingCount = prefs.getInt(key, 0);
            // Unlike the other reads in this class, the rating container here is used without a
            // null check on the view.
            if (ratingCount < 0) {
                View ratingContainer = binding != null ? binding.ratingContainer : null;
                ratingContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds and shows the ask-for-permission dialog; the button listener receives the dialog, the
     * requested action and a fresh flag made for this dialog alone.
     */
    public final void showPermissionDialog(NotificationPermissionAction action) {
        // A new flag is made on every call, so no two dialogs share dismissal state.
        DismissFlag dismissFlag = new DismissFlag();

        FragmentActivity activity = r();
        if (activity != null) {
            // The dialog is tied to the current activity; with no activity, nothing is built or
            // shown.
            Dialog dialog = new Dialog(activity);

            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            Window layoutWindow = dialog.getWindow();
            if (layoutWindow != null) {
                // The width fills the screen and the height wraps the content; this must follow
                // dialog creation because it changes the dialog's own window.
                layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Back presses and taps outside both dismiss the dialog without running the action.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.ask_for_permission);

            // The close button is optional in the layout and wired only when present.
            View closeButton = dialog.findViewById(R.id.AFP_close);
            if (closeButton != null) {
                closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));
            }

            // The action button is looked up without a null check, so the layout must contain
            // AFP_btn.
            dialog.findViewById(R.id.AFP_btn).setOnClickListener(new DialogClickListener(
                    dialog,
                    action,
                    dismissFlag));

            // The activity is re-read and checked, because showing a dialog for a finishing or
            // destroyed activity can fail with a window token error.
            Activity owner = r();
            if (owner != null &&
                    !owner.isFinishing() &&
                    !owner.isDestroyed()) {
                dialog.show();
            }
        }
    }

    /**
     * Records that the user reached this point, then explains why notification permission is
     * needed and offers to continue.
     */
    public final void showNotificationPermissionDialog() {
        FragmentActivity activity = r();
        PreferenceStore preferenceStore;
        if (activity != null) {
            // The store is built from the current activity; with none, the flag write below is
            // skipped but the dialog is still built.
            preferenceStore = new PreferenceStore(activity);
        } else {
            preferenceStore = null;
        }
        if (preferenceStore != null) {
            // apply writes asynchronously, so the true value is visible in memory at once but may
            // reach disk later.
            preferenceStore.preferences.edit().putBoolean("ReachedToSettings", true).apply();
        }
        // The builder takes its context from d0(), not from the activity checked above, so that
        // check does not guard this dialog.
        MaterialAlertDialogBuilder messageDialogBuilder = new MaterialAlertDialogBuilder(d0())
                .setTitle(z(R.string.notification_permission));
        String string = z(R.string.notifications_desc_2);
        messageDialogBuilder.setMessage(string);
        // Only the positive button carries an action; its listener gets code 1 and this fragment.
        messageDialogBuilder.setPositiveButton(z(R.string.ok), new PermissionSettingsClickListener(1, this));
        // A null listener means Cancel only dismisses the dialog.
        messageDialogBuilder.setNegativeButton(z(R.string.cancel), null);
        messageDialogBuilder.create().show();
    }
}
