/*
 * Turns a Boolean callback from SettingsFragment's permission dialogs into a POST_NOTIFICATIONS
 * request. b unboxes its argument and hands it to onPermissionResult. For case 0 that method saves
 * the flipped notification toggle to default SharedPreferences, starts the request, and then shows
 * both toggles as unchecked until the result comes back.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ToggleButton;

import databinding.FragmentSettingsBinding;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.SettingsFragment;

/**
 * One-argument action handed to SettingsFragment's permission dialogs. caseIndex 0 stores the
 * notification toggle flip before asking; any other value only passes POST_NOTIFICATIONS to
 * notificationPermissionLauncher.
 */
public final class NotificationPermissionAction extends pd.h_2
  implements od.l_2
{
  public final int caseIndex;
  public final SettingsFragment fragment;

  public NotificationPermissionAction(SettingsFragment settingsFragment, int i)
  {
    super(1);
    this.caseIndex = i;
    this.fragment = settingsFragment;
  }

  @Override
  public final Object b(Object paramObject)
  {
    // Both branches return Unit. The argument is cast and unboxed first, so a null or non-Boolean
    // value throws before any work is done.
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (this.caseIndex)
    {
    case 0:
      onPermissionResult((Boolean)paramObject);
      return unit;
    default:
      onPermissionResult((Boolean)paramObject);
      return unit;
    }
  }

  public final void onPermissionResult(boolean paramBoolean)
  {
    int i = this.caseIndex;
    SettingsFragment localSettingsFragment = this.fragment;
    switch (i)
    {
    default:
      localSettingsFragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
      break;
    case 0:
    {
      FragmentSettingsBinding localFragmentSettingsBinding = localSettingsFragment.binding;
      ToggleButton localToggle;
      if (localFragmentSettingsBinding != null)
        localToggle = localFragmentSettingsBinding.notificationToggle;
      else
        localToggle = null;
      // The flip is skipped when the binding or its toggle is null.
      if (localToggle != null)
      {
        Boolean checked;
        if (localFragmentSettingsBinding != null && localFragmentSettingsBinding.notificationToggle != null)
          checked = localFragmentSettingsBinding.notificationToggle.isChecked();
        else
          checked = null;
        r9.a_2.h(checked);
        localToggle.setChecked(!checked.booleanValue());
      }
      FragmentSettingsBinding currentBinding = localSettingsFragment.binding;
      ToggleButton notificationToggle;
      if (currentBinding != null)
        notificationToggle = currentBinding.notificationToggle;
      else
        notificationToggle = null;
      // Unlike the guarded flip above, a null binding or toggle here makes isChecked throw, so
      // case 0 needs the settings view to be bound.
      r9.a_2.h(notificationToggle);
      boolean bool = notificationToggle.isChecked();
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(localSettingsFragment.b0());
      r9.a_2.j(preferences, "getDefaultSharedPreferences(...)");
      String str = localSettingsFragment.z(R.string.notifications_new_status_key);
      r9.a_2.j(str, "getString(...)");
      // Worked example: the toggle shows off, the flip turns it on, and true is stored under
      // notifications_new_status_key before the request starts. apply writes to disk in the
      // background.
      preferences.edit().putBoolean(str, bool).apply();
      localSettingsFragment.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
      FragmentSettingsBinding resetBinding = localSettingsFragment.binding;
      ToggleButton resetToggle;
      if (resetBinding != null)
        resetToggle = resetBinding.notificationToggle;
      else
        resetToggle = null;
      // After the request starts, both toggles show unchecked whatever was stored, so the screen
      // reads off while the request is pending.
      if (resetToggle != null)
        resetToggle.setChecked(false);
      FragmentSettingsBinding autoSaveBinding = localSettingsFragment.binding;
      ToggleButton autoSaveToggle = null;
      if (autoSaveBinding != null)
        autoSaveToggle = autoSaveBinding.autoSaveToggle;
      if (autoSaveToggle != null)
        autoSaveToggle.setChecked(false);
      break;
    }
    }
  }
}
