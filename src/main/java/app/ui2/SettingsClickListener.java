/*
 * One click handler for each row of SettingsFragment; caseIndex picks the row when the listener is
 * built. Toggle rows flip a ToggleButton in the fragment's binding and write its new state to
 * default SharedPreferences. The other rows log an analytics event and open a dialog, screen, link
 * or share. Several of them first clear showAdOnResume on the app's AppOpenManager. The
 * notification and auto save rows share isPendingRequest with NotificationToggleCallback, which
 * clicks notificationLayout and autoSaveLayout after a permission result.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import app.helpers.AppHelper;
import appopen.AppOpenManager;
import app.clicks.PreferenceStore;
import databinding.FragmentSettingsBinding;
import helpers.HelperFactory;
import locale.LocaleStore;
import helpers.ShareUtils;
import language.LanguageScreen;
import logging.LogProvider;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.AddWidgetActivity;
import statussaver.statusdownloader.videodownloader.activities.SettingsFragment;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity;
import ads.AdsUtils;
import analytics.AnalyticsUtils;

public final class SettingsClickListener implements View.OnClickListener
{
  /**
   * Row selector, going by the analytics events and preference keys: 0 rating, 1 feedback, 2
   * follow, 3 privacy policy, 4 notifications, 5 auto save, 6 show new working, 7 how to use, 8
   * language, 9 widget, 10 about, 11 pro. Any other value shares the app.
   */
  public final int caseIndex;
  public final SettingsFragment fragment;

  public SettingsClickListener(SettingsFragment settingsFragment, int i)
  {
    this.caseIndex = i;
    this.fragment = settingsFragment;
  }

  @Override
  public final void onClick(View paramView)
  {
    int i = this.caseIndex;
    SettingsFragment localSettingsFragment = this.fragment;
    switch (i)
    {
    case 0:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      // The lookup stops at the first null, such as a null r(), an application that is not a
      // DelegateApp, or no manager. In that case showAdOnResume keeps its value.
      Context localContext = localSettingsFragment.r();
      Context applicationContext;
      if (localContext != null)
        applicationContext = localContext.getApplicationContext();
      else
        applicationContext = null;
      DelegateApp app;
      if (applicationContext instanceof DelegateApp)
        app = (DelegateApp)applicationContext;
      else
        app = null;
      AppOpenManager manager;
      if (app != null)
        manager = app.getAppOpenAdManager();
      else
        manager = null;
      // The same lookup and clear come before cases 1, 2, 3, 10 and the default branch, but not
      // before cases 4 to 9 or 11.
      if (manager != null)
        manager.showAdOnResume = false;
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "rating_clicked");
      // The rating dialog is opened with a null argument.
      HelperFactory.getHelper(localSettingsFragment.d0()).showRatingDialog(null);
      return;
    }
    case 1:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      Context localContext = localSettingsFragment.r();
      Context applicationContext;
      if (localContext != null)
        applicationContext = localContext.getApplicationContext();
      else
        applicationContext = null;
      DelegateApp app;
      if (applicationContext instanceof DelegateApp)
        app = (DelegateApp)applicationContext;
      else
        app = null;
      AppOpenManager manager = null;
      if (app != null)
        manager = app.getAppOpenAdManager();
      if (manager != null)
        manager.showAdOnResume = false;
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "feedback_clicked");
      Context context = localSettingsFragment.d0();
      String str = localSettingsFragment.z(R.string.feedback_email);
      r9.a_2.j(str, "getString(...)");
      String subject = localSettingsFragment.z(R.string.email_subject);
      r9.a_2.j(subject, "getString(...)");
      // Passes the feedback address, the subject and an empty body.
      com.bumptech.glide.c_2.i(context, str, subject, "");
      return;
    }
    case 2:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      Context localContext = localSettingsFragment.r();
      Context applicationContext;
      if (localContext != null)
        applicationContext = localContext.getApplicationContext();
      else
        applicationContext = null;
      DelegateApp app;
      if (applicationContext instanceof DelegateApp)
        app = (DelegateApp)applicationContext;
      else
        app = null;
      AppOpenManager manager = null;
      if (app != null)
        manager = app.getAppOpenAdManager();
      if (manager != null)
        manager.showAdOnResume = false;
      // Unlike case 3, the page is opened before the analytics event is logged.
      AdsUtils.openFollowPage(localSettingsFragment.b0());
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "follow_clicked");
      return;
    }
    case 3:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      Context localContext = localSettingsFragment.r();
      Context applicationContext;
      if (localContext != null)
        applicationContext = localContext.getApplicationContext();
      else
        applicationContext = null;
      DelegateApp app;
      if (applicationContext instanceof DelegateApp)
        app = (DelegateApp)applicationContext;
      else
        app = null;
      AppOpenManager manager = null;
      if (app != null)
        manager = app.getAppOpenAdManager();
      if (manager != null)
        manager.showAdOnResume = false;
      Context context = localSettingsFragment.d0();
      String link = localSettingsFragment.z(R.string.privacy_policy_link);
      r9.a_2.j(link, "getString(...)");
      com.bumptech.glide.c_2.a(context, link, false);
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "privacy_policy_clicked");
      return;
    }
    case 4:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      // If notifications are allowed for the app at system level, the toggle is flipped and saved
      // here. Otherwise the permission flow starts and nothing is stored.
      if (NotificationManagerCompat.from(localSettingsFragment.d0()).areNotificationsEnabled())
      {
        FragmentSettingsBinding binding = localSettingsFragment.binding;
        ToggleButton toggle;
        if (binding != null)
          toggle = binding.notificationToggle;
        else
          toggle = null;
        if (toggle != null)
        {
          Boolean checked;
          if (binding != null && binding.notificationToggle != null)
            checked = binding.notificationToggle.isChecked();
          else
            checked = null;
          r9.a_2.h(checked);
          toggle.setChecked(!checked.booleanValue());
        }
        FragmentSettingsBinding currentBinding = localSettingsFragment.binding;
        ToggleButton notificationToggle;
        if (currentBinding != null)
          notificationToggle = currentBinding.notificationToggle;
        else
          notificationToggle = null;
        // From here a null binding or toggle makes isChecked throw, even though the flip above was
        // guarded.
        r9.a_2.h(notificationToggle);
        boolean bool = notificationToggle.isChecked();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(localSettingsFragment.b0());
        r9.a_2.j(preferences, "getDefaultSharedPreferences(...)");
        String key = localSettingsFragment.z(R.string.notifications_new_status_key);
        r9.a_2.j(key, "getString(...)");
        // Worked example: the toggle is on, the flip turns it off, false is stored, and the check
        // below then unchecks auto save as well.
        preferences.edit().putBoolean(key, bool).apply();
        // When this read gives false, autoSaveToggle is unchecked. The stored auto save key is not
        // changed here.
        if (!com.bumptech.glide.c_2.k(localSettingsFragment.d0()).getBoolean(localSettingsFragment.z(R.string.notifications_new_status_key), false))
        {
          FragmentSettingsBinding autoSaveBinding = localSettingsFragment.binding;
          ToggleButton autoSaveToggle = null;
          if (autoSaveBinding != null)
            autoSaveToggle = autoSaveBinding.autoSaveToggle;
          if (autoSaveToggle != null)
            autoSaveToggle.setChecked(false);
        }
        bool = SplashActivity.isSplashVisible;
        // The status service is updated after every change on this path, whichever way the toggle
        // went.
        AppHelper.updateStatusService(localSettingsFragment.b0());
      }
      else
      {
        // Starting the permission flow from this row drops any waiting auto save request. Case 5
        // sets the flag only after its click returns, so its own request survives this reset.
        localSettingsFragment.isPendingRequest = false;
        if (Build.VERSION.SDK_INT >= 33)
        {
          androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
          // The ReachedToSettings flag in the activity's PreferenceStore picks the dialog. If it
          // is true, showNotificationPermissionDialog opens. If it is false or the activity is
          // null, showPermissionDialog opens with NotificationPermissionAction case 0, which saves
          // the flip and starts the request.
          if (activity != null && new PreferenceStore(activity).preferences.getBoolean("ReachedToSettings", false))
            localSettingsFragment.showNotificationPermissionDialog();
          else
            localSettingsFragment.showPermissionDialog(new NotificationPermissionAction(localSettingsFragment, 0));
        }
        else
        {
          // Below API 33 there is no runtime prompt, so only the service is updated and the toggle
          // stays as it was.
          boolean bool = SplashActivity.isSplashVisible;
          AppHelper.updateStatusService(localSettingsFragment.b0());
        }
      }
      return;
    }
    case 5:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      FragmentSettingsBinding binding = localSettingsFragment.binding;
      ToggleButton toggle;
      if (binding != null)
        toggle = binding.autoSaveToggle;
      else
        toggle = null;
      if (toggle != null)
      {
        boolean checked = binding != null && binding.autoSaveToggle != null && binding.autoSaveToggle.isChecked();
        toggle.setChecked(!checked);
      }
      FragmentSettingsBinding currentBinding = localSettingsFragment.binding;
      // A null binding or toggle reads as false here, so false is stored instead of an exception
      // being thrown.
      boolean bool = currentBinding != null && currentBinding.autoSaveToggle != null && currentBinding.autoSaveToggle.isChecked();
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(localSettingsFragment.b0());
      r9.a_2.j(preferences, "getDefaultSharedPreferences(...)");
      String key = localSettingsFragment.z(R.string.auto_save_status_key);
      r9.a_2.j(key, "getString(...)");
      preferences.edit().putBoolean(key, bool).apply();
      SharedPreferences autoSavePreferences = PreferenceManager.getDefaultSharedPreferences(localSettingsFragment.b0());
      r9.a_2.j(autoSavePreferences, "getDefaultSharedPreferences(...)");
      String autoSaveKey = localSettingsFragment.z(R.string.auto_save_status_key);
      r9.a_2.j(autoSaveKey, "getString(...)");
      // Reads back the key just written. apply updates the in-memory preferences at once, so this
      // sees bool. Example: auto save goes from off to on while the notification key is false, so
      // the notification row is clicked and the request stays pending.
      if (autoSavePreferences.getBoolean(autoSaveKey, false))
      {
        SharedPreferences notificationPreferences = PreferenceManager.getDefaultSharedPreferences(localSettingsFragment.b0());
        r9.a_2.j(notificationPreferences, "getDefaultSharedPreferences(...)");
        String notificationKey = localSettingsFragment.z(R.string.notifications_new_status_key);
        r9.a_2.j(notificationKey, "getString(...)");
        if (!notificationPreferences.getBoolean(notificationKey, false))
        {
          LogProvider.logger.log("notification enabled false");
          // Auto save needs notifications: turn them on first and finish after the permission result
          FragmentSettingsBinding layoutBinding = localSettingsFragment.binding;
          ConstraintLayout layout = null;
          if (layoutBinding != null)
            layout = layoutBinding.notificationLayout;
          // The notification layout must be non-null here, or performClick throws.
          r9.a_2.h(layout);
          layout.performClick();
          // Set after performClick returns, because the click handler runs synchronously and may
          // clear the flag; this order leaves it set for NotificationToggleCallback.
          localSettingsFragment.isPendingRequest = true;
          return;
        }
      }
      // Reached when auto save was turned off or notifications were already stored as on; only the
      // log text differs.
      LogProvider.logger.log("notification enabled true");
      return;
    }
    case 6:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      FragmentSettingsBinding binding = localSettingsFragment.binding;
      ToggleButton toggle = null;
      if (binding != null)
        toggle = binding.showNewWorkingToggle;
      if (toggle != null)
      {
        boolean checked = binding != null && binding.showNewWorkingToggle != null && binding.showNewWorkingToggle.isChecked();
        // No permission is involved for this row, so it is only flipped and stored.
        toggle.setChecked(!checked);
      }
      FragmentSettingsBinding currentBinding = localSettingsFragment.binding;
      boolean bool = currentBinding != null && currentBinding.showNewWorkingToggle != null && currentBinding.showNewWorkingToggle.isChecked();
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(localSettingsFragment.b0());
      r9.a_2.j(preferences, "getDefaultSharedPreferences(...)");
      String key = localSettingsFragment.z(R.string.show_new_working_key);
      r9.a_2.j(key, "getString(...)");
      preferences.edit().putBoolean(key, bool).apply();
      return;
    }
    case 7:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "how_to_use_clicked");
      // Cases 7, 8, 9 and 11 log their event without touching showAdOnResume.
      HelperFactory.getHelper(localSettingsFragment.d0()).showHowToUseDialog();
      return;
    }
    case 8:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "language_clicked");
      // Opens the language screen with the current languageCode and languageName from LocaleStore
      // and Boolean.FALSE.
      LanguageScreen.openOnboarding(localSettingsFragment.b0(), LocaleStore.get(localSettingsFragment.b0()).languageCode(), LocaleStore.get(localSettingsFragment.b0()).languageName(), Boolean.FALSE);
      return;
    }
    case 9:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      Context context = localSettingsFragment.b0();
      // The widget screen is started before the event is logged.
      context.startActivity(new Intent(context, AddWidgetActivity.class));
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "add_widget_clicked");
      return;
    }
    case 10:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      Context localContext = localSettingsFragment.r();
      Context applicationContext;
      if (localContext != null)
        applicationContext = localContext.getApplicationContext();
      else
        applicationContext = null;
      DelegateApp app;
      if (applicationContext instanceof DelegateApp)
        app = (DelegateApp)applicationContext;
      else
        app = null;
      AppOpenManager manager = null;
      if (app != null)
        manager = app.getAppOpenAdManager();
      if (manager != null)
        manager.showAdOnResume = false;
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      // The link opens only when r() is non-null, whereas case 3 opens its link with d0().
      if (activity != null)
      {
        String link = localSettingsFragment.z(R.string.app_install_link);
        r9.a_2.j(link, "getString(...)");
        com.bumptech.glide.c_2.a(activity, link, false);
      }
      androidx.fragment.app.FragmentActivity currentActivity = localSettingsFragment.r();
      if (currentActivity != null)
        AnalyticsUtils.logEvent(currentActivity, "about_clicked");
      return;
    }
    case 11:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "pro_clicked");
      i = SubscriptionActivity.defaultCode;
      Context context = localSettingsFragment.d0();
      Intent intent = new Intent(context, SubscriptionActivity.class);
      intent.setFlags(268435456);
      // The intent is built in every case but started only when isPremium is false, so premium
      // users get just the analytics event.
      if (!AdsUtils.isPremium(context))
        context.startActivity(intent);
      return;
    }
    default:
    {
      i = SettingsFragment.DEFAULT_FLAG;
      r9.a_2.k(localSettingsFragment, "this$0");
      Context localContext = localSettingsFragment.r();
      Context applicationContext;
      if (localContext != null)
        applicationContext = localContext.getApplicationContext();
      else
        applicationContext = null;
      DelegateApp app;
      if (applicationContext instanceof DelegateApp)
        app = (DelegateApp)applicationContext;
      else
        app = null;
      AppOpenManager manager = null;
      if (app != null)
        manager = app.getAppOpenAdManager();
      if (manager != null)
        manager.showAdOnResume = false;
      androidx.fragment.app.FragmentActivity activity = localSettingsFragment.r();
      if (activity != null)
        AnalyticsUtils.logEvent(activity, "share_clicked");
      // The shared text is media_share_text and app_install_link joined by a newline, as in
      // "text\nlink".
      ShareUtils.shareText(localSettingsFragment.d0(), localSettingsFragment.z(R.string.media_share_text) + "\n" + localSettingsFragment.z(R.string.app_install_link));
      return;
    }
    }
  }
}
