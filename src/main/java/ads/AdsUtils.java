/*
 * Gathers static helpers used across the app: a null-tolerant equality check, the subscription
 * flag, a Firebase Remote Config lookup and opening the follow page. Each call reads its source
 * fresh, so nothing is cached here.
 */
package ads;

import android.content.Context;
import android.preference.PreferenceManager;

import statussaver.statusdownloader.videodownloader.R;

/** The app's ad and subscription helpers under one name. */
public final class AdsUtils {
   private AdsUtils() {
   }

   /** Whether the two are equal or both null (Guava's Objects.equal, which R8 merged here). */
   public static boolean equal(Object first, Object second) {
      return java.util.Objects.equals(first, second);
   }

   /** Whether the user has a subscription: the PREF_IS_SUBSCRIBED flag, false until Play reports one. */
   public static boolean isPremium(Context context) {
      // The preference key is itself a string resource, so changing that resource's value changes
      // which stored flag is read, and a key with no stored entry reads as false.
      return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(context.getString(R.string.PREF_IS_SUBSCRIBED), false);
   }

   /** The remote config value under key, as text. */
   public static String getRemoteValue(String key) {
      return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(key);
   }

   /** Opens the app maker's page to follow (follow_page_link) in the browser. */
   public static void openFollowPage(Context context) {
      com.bumptech.glide.c_2.a(context, context.getString(R.string.follow_page_link), false);
   }
}
