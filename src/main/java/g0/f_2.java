/*
 * Static pass-throughs for runtime permission work: a checks whether a permission is granted, c
 * asks for permissions under a request code, and d tells whether a rationale should be shown
 * first.
 */
package g0;

/** androidx ContextCompat under the app's name. */
public final class f_2 {
   /** ContextCompat's lock object; reading it only makes sure the class is loaded. */
   public static final Object a = new Object();

   private f_2() {
   }

   /** ContextCompat.checkSelfPermission. */
   public static int a(android.content.Context context, String permission) {
      // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
      return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
   }

   /** ActivityCompat.requestPermissions. */
   public static void c(android.app.Activity activity, String[] permissions, int requestCode) {
      // The answer arrives later in the activity's onRequestPermissionsResult under requestCode.
      androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
   }

   /** ActivityCompat.shouldShowRequestPermissionRationale. */
   public static boolean d(android.app.Activity activity, String permission) {
      return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
   }
}
