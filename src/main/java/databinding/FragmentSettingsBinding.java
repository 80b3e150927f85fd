/*
 * Holds the settings screen's views with their concrete types, so callers use them without casts
 * or lookups.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_settings: the root scroll view and the rows and switches the settings
 * screen uses, in the order SettingsFragment hands them over.
 */
public final class FragmentSettingsBinding {
   /**
    * A ScrollView root lets the whole settings list scroll as one.
    */
   public final ScrollView rootView;
   public final ConstraintLayout htuSwitchContainer;
   public final ConstraintLayout aboutContainer;
   /**
    * One of three ToggleButton fields, with showNewWorkingToggle and notificationToggle; every
    * other field besides the root is a ConstraintLayout.
    */
   public final ToggleButton autoSaveToggle;
   public final ConstraintLayout autoSaveLayout;
   public final ConstraintLayout bannerContainer;
   public final ConstraintLayout feedbackContainer;
   public final ConstraintLayout followContainer;
   public final ConstraintLayout languageContainer;
   public final ConstraintLayout markNewSwitchContainer;
   public final ToggleButton showNewWorkingToggle;
   public final ToggleButton notificationToggle;
   public final ConstraintLayout notificationLayout;
   public final ConstraintLayout privacyContainer;
   public final ConstraintLayout ratingContainer;
   public final ConstraintLayout shareContainer;
   public final ConstraintLayout widgetContainer;

   /**
    * Thirteen parameters share the type ConstraintLayout, so two swapped arguments still compile
    * and bind the wrong rows. The caller's argument order must match this list exactly.
    */
   public FragmentSettingsBinding(ScrollView rootView, ConstraintLayout htuSwitchContainer,
         ConstraintLayout aboutContainer, ToggleButton autoSaveToggle, ConstraintLayout autoSaveLayout,
         ConstraintLayout bannerContainer, ConstraintLayout feedbackContainer,
         ConstraintLayout followContainer, ConstraintLayout languageContainer,
         ConstraintLayout markNewSwitchContainer, ToggleButton showNewWorkingToggle,
         ToggleButton notificationToggle, ConstraintLayout notificationLayout,
         ConstraintLayout privacyContainer, ConstraintLayout ratingContainer,
         ConstraintLayout shareContainer, ConstraintLayout widgetContainer) {
      // Each field is final and set once here, so a binding never changes after construction.
      this.rootView = rootView;
      this.htuSwitchContainer = htuSwitchContainer;
      this.aboutContainer = aboutContainer;
      this.autoSaveToggle = autoSaveToggle;
      this.autoSaveLayout = autoSaveLayout;
      this.bannerContainer = bannerContainer;
      this.feedbackContainer = feedbackContainer;
      this.followContainer = followContainer;
      this.languageContainer = languageContainer;
      this.markNewSwitchContainer = markNewSwitchContainer;
      this.showNewWorkingToggle = showNewWorkingToggle;
      this.notificationToggle = notificationToggle;
      this.notificationLayout = notificationLayout;
      this.privacyContainer = privacyContainer;
      this.ratingContainer = ratingContainer;
      this.shareContainer = shareContainer;
      this.widgetContainer = widgetContainer;
   }
}
