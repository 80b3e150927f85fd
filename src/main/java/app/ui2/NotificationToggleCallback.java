/*
 * Handles the two kinds of result in SettingsFragment's notification permission flow. When the
 * permission is granted, it clicks notificationLayout and, if isPendingRequest is set,
 * autoSaveLayout, so those rows' own handlers redo the toggling and saving. isPendingRequest is
 * set by SettingsClickListener when auto save was switched on while notifications were stored as
 * off. When permission is denied, the flag is cleared, or on API 33 and above a further dialog is
 * shown.
 */
package app.ui2;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import appopen.AppOpenManager;
import databinding.FragmentSettingsBinding;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.activities.SettingsFragment;

/**
 * Result callback for the notification permission flow of SettingsFragment. caseIndex 0 receives a
 * Boolean grant flag; any other value receives an ActivityResult and checks the permission again
 * itself.
 */
public final class NotificationToggleCallback implements ActivityResultCallback
{
  public final int caseIndex;
  public final SettingsFragment fragment;

  public NotificationToggleCallback(SettingsFragment settingsFragment, int i)
  {
    this.caseIndex = i;
    this.fragment = settingsFragment;
  }

  @Override
  public final void onActivityResult(Object paramObject)
  {
    int i = this.caseIndex;
    SettingsFragment localSettingsFragment = this.fragment;
    switch (i)
    {
    default:
    {
      ActivityResult result = (ActivityResult)paramObject;
      r9.a_2.k(localSettingsFragment, "this$0");
      r9.a_2.k(result, "it");
      // The grant state comes from checkSelfPermission rather than from the result; 0 is
      // PackageManager.PERMISSION_GRANTED.
      if (ContextCompat.checkSelfPermission(localSettingsFragment.d0(), "android.permission.POST_NOTIFICATIONS") == 0)
      {
        FragmentSettingsBinding binding = localSettingsFragment.binding;
        if (binding != null)
        {
          View notificationLayout = binding.notificationLayout;
          if (notificationLayout != null)
            notificationLayout.performClick();
        }
        // On a grant this branch leaves isPendingRequest set, unlike case 0, which clears it after
        // replaying the clicks.
        if (localSettingsFragment.isPendingRequest)
        {
          FragmentSettingsBinding pendingBinding = localSettingsFragment.binding;
          if (pendingBinding != null)
          {
            View autoSaveLayout = pendingBinding.autoSaveLayout;
            if (autoSaveLayout != null)
              autoSaveLayout.performClick();
          }
        }
      }
      else
      {
        // On a denial the waiting auto save request is dropped, so a later grant does not click
        // autoSaveLayout.
        localSettingsFragment.isPendingRequest = false;
      }
      break;
    }
    case 0:
    {
      // Unboxing a null payload throws NullPointerException.
      boolean granted = (Boolean)paramObject;
      r9.a_2.k(localSettingsFragment, "this$0");
      if (!granted)
      {
        // Below API 33 a denial does nothing here, because POST_NOTIFICATIONS is a runtime
        // permission only from API 33.
        if (Build.VERSION.SDK_INT >= 33)
        {
          boolean showRationale = localSettingsFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
          // When a rationale may be shown, NotificationPermissionAction case 1 asks again.
          // Otherwise showAdOnResume is turned off and showNotificationPermissionDialog opens
          // instead.
          if (showRationale)
          {
            localSettingsFragment.showPermissionDialog(new NotificationPermissionAction(localSettingsFragment, 1));
          }
          else
          {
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
            // Either lookup can give null, for example when the application is not a DelegateApp,
            // and the flag is then left as it was.
            if (manager != null)
              manager.showAdOnResume = false;
            localSettingsFragment.showNotificationPermissionDialog();
          }
        }
      }
      else
      {
        // Clicking the notification row runs its own handler. The auto save row is clicked too if
        // it was waiting, and the flag is then cleared so this happens only once.
        FragmentSettingsBinding binding = localSettingsFragment.binding;
        if (binding != null)
        {
          View notificationLayout = binding.notificationLayout;
          if (notificationLayout != null)
            notificationLayout.performClick();
        }
        if (localSettingsFragment.isPendingRequest)
        {
          FragmentSettingsBinding pendingBinding = localSettingsFragment.binding;
          if (pendingBinding != null)
          {
            View autoSaveLayout = pendingBinding.autoSaveLayout;
            if (autoSaveLayout != null)
              autoSaveLayout.performClick();
          }
        }
        localSettingsFragment.isPendingRequest = false;
      }
      break;
    }
    }
  }
}
