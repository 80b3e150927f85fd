/*
 * Holds the state that an app-open ad manager needs and keeps it current by registering itself for
 * every activity's lifecycle callbacks in the constructor. Subclasses can ask isAdAvailable, which
 * checks the ad against its stored load time and a four-hour expiry, and isWithinInterval, which
 * checks the stored first-start time against the initial delay. The started-activity count decides
 * isInForeground, and currentActivity follows whichever activity started or resumed last.
 */
package settings;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.mc_2;

import delay.InitialDelay;

/**
 * The state an app-open ad manager keeps: the loaded ad and when it loaded, when the app first
 * started, and which activity is in front (followed through the activity lifecycle).
 */
public abstract class StatusSettings implements Application.ActivityLifecycleCallbacks {
   /** An app-open ad is dropped this long after it loaded. */
   public static final long AD_EXPIRY_MILLIS = 4L * 60L * 60L * 1000L;

   public final Application appContext;
   public final SharedPreferences preferences;
   /**
    * Both times are read from the default shared preferences under these keys as epoch
    * milliseconds; a missing key reads as 0.
    */
   public final String startTimeKey = "app_open_first_start_time";
   public final String lastLoadTimeKey = "app_open_last_load_time";

   /**
    * NONE turns the delay check off, so isWithinInterval is true until a subclass sets another
    * delay.
    */
   public InitialDelay initialDelay = InitialDelay.NONE;
   public mc_2 appOpenAd;
   public Activity currentActivity;
   public boolean isInForeground;
   public boolean isShowingAd;
   /**
    * Whether the next start may show an app-open ad: off at the first start (the splash's), cleared
    * just before the app opens another app or a system screen on purpose, so that coming back from
    * it shows none, and set again after every start's check.
    */
   public boolean showAdOnResume = false;

   /**
    * Counts started activities so that moving between two of the app's screens, where the next
    * starts before the previous stops, never reads as leaving the foreground.
    */
   private int startedActivities;

   protected StatusSettings(Application application) {
      this.appContext = application;
      this.preferences = PreferenceManager.getDefaultSharedPreferences(application);
      application.registerActivityLifecycleCallbacks(this);
   }

   public static long now() {
      return System.currentTimeMillis();
   }

   /** Whether an ad is loaded and has not expired. */
   public final boolean isAdAvailable() {
      if (appOpenAd == null) {
         return false;
      }
      // With no stored load time the value is 0, so now minus 0 exceeds four hours and a loaded ad
      // counts as expired.
      long loadedAt = preferences.getLong(lastLoadTimeKey, 0L);
      // Example: loaded at 10:00 and checked at 13:59 gives 14,340,000 ms, under 14,400,000, so
      // the ad is available; at 14:00 exactly it is not.
      return now() - loadedAt < AD_EXPIRY_MILLIS;
   }

   /** Whether the initial delay since the first start is over. */
   public final boolean isWithinInterval() {
      InitialDelay delay = initialDelay;
      // A null delay is treated like NONE, so no delay blocks ads.
      if (delay == null || delay == InitialDelay.NONE) {
         return true;
      }
      long startedAt = preferences.getLong(startTimeKey, 0L);
      // A missing start time (0) blocks ads until one is stored; if delay.millis() returns 60,000,
      // a start at t and a check at t + 59,999 gives false.
      return startedAt != 0L && now() - startedAt >= delay.millis();
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      startedActivities++;
      // Set on every start, so the flag is true the moment any activity becomes visible.
      isInForeground = true;
      currentActivity = activity;
   }

   @Override
   public void onActivityResumed(Activity activity) {
      // Resume also sets it because an activity that was only paused, not stopped, resumes without
      // starting again.
      currentActivity = activity;
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
      // Clamped at 0 so a stop without a matching start, such as one for an activity started
      // before registration, cannot drive the count negative.
      startedActivities = Math.max(0, startedActivities - 1);
      isInForeground = startedActivities > 0;
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // Clears the reference only when the destroyed activity is the one held, so a newer activity
      // already in front is kept while a finished one is not retained.
      if (currentActivity == activity) {
         currentActivity = null;
      }
   }
}
