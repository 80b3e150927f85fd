/*
 * Static forwarders: five methods pass straight to Kotlin's Intrinsics equality and null checks,
 * which throw their usual exceptions, and two Android helpers answer whether a network is
 * connected and convert dp to pixels from the context's display metrics.
 */
package r9;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's Intrinsics under the app's member names, with the two helpers that the app keeps here. */
public final class a_2 {
   private a_2() {
   }

   public static boolean a(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void h(Object value) {
      Intrinsics.checkNotNull(value);
   }

   public static void j(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }

   public static void k(Object value, String parameter) {
      Intrinsics.checkNotNullParameter(value, parameter);
   }

   public static void c0(String property) {
      Intrinsics.throwUninitializedPropertyAccessException(property);
   }

   /** Whether the device has a connected network. */
   public static boolean J(Context context) {
      ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // A missing ConnectivityManager counts as no network rather than failing.
      NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
      return info != null && info.isConnected();
   }

   /** dp in pixels. */
   public static float s(Context context, int dp) {
      // Scales by the display density: at density 2.0, 16 dp gives 32.0 pixels.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
   }
}
