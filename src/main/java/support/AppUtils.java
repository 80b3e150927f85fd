package support;

/** kotlin's Result helpers (results.AppUtils) under the name these files use. */
public final class AppUtils extends results.AppUtils {
   private AppUtils() {
   }
}
