/*
 * Sends named events to Firebase Analytics through the shared instance for the given context, with
 * no parameter Bundle.
 */
package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Analytics events the screens log by name. */
public final class AnalyticsUtils {
   private AnalyticsUtils() {
   }

   /** Logs the event named event, with no parameters. */
   public static void logEvent(Context context, String event) {
      FirebaseAnalytics.getInstance(context).logEvent(event, null);
   }
}
