/*
 * Three static helpers: send a caught throwable to CrashReporter's single instance, decide from
 * the ad setting and the network state whether consent may be requested, and format epoch
 * milliseconds.
 */
package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import crash.CrashReporter;

/** Small app-wide helpers: crash logging and time formatting. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Records a caught failure with the crash reporter. */
    public static void logException(Throwable throwable) {
        CrashReporter.getInstance().recordException(throwable);
    }

    /** Consent can be asked for when ads may load and the device is online. */
    public static boolean canRequestConsent(android.content.Context context) {
        // Short-circuits: with ads off, the connectivity check in r9.a_2.J never runs.
        return helpers.AdUtils.shouldLoadAds(context) && r9.a_2.J(context);
    }

    /** The time millis written with pattern, in the device's locale and time zone. */
    public static String formatTime(String pattern, long millis) {
        // A new SimpleDateFormat for each call, since one is not safe to share across threads;
        // pattern "HH:mm" with 0 gives "01:00" on a device in UTC+1.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
