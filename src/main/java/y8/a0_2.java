/*
 * Static helpers that build the Room database, decide whether ads are off, read an ad's remote
 * switch and look up a file's MIME type.
 */
package y8;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/** The app's small file helpers (Kotlin top-level functions) under the name the code uses. */
public final class a0_2 {
    private a0_2() {
    }

    /** Room.databaseBuilder: a builder of the app's database class under the file name. */
    public static <T extends androidx.room.RoomDatabase> z3.x_2<T> i(android.content.Context context, Class<T> klass, String name) {
        return new z3.x_2<>(context, klass, name);
    }

    /** Whether ads are off for this user (a subscriber). */
    public static boolean e(android.content.Context context) {
        // Negates shouldLoadAds, so true means no ads should load.
        return !helpers.AdUtils.shouldLoadAds(context);
    }

    /** The ad's remote switch under key: on unless the remote config turns it off. */
    public static boolean A(String key) {
        return helpers.AdUtils.isRemoteSwitchOn(key);
    }

    /** The MIME type of a file from its extension ("image/jpeg", "video/mp4"), or null if unknown. */
    public static String p(File file) {
        String name = file.getName();
        // The last dot decides, so "clip.tar.gz" looks up "gz"; a name with no dot has no
        // extension and yields null.
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        // Lower-cased with the root locale because MimeTypeMap's keys are lower case: "A.JPG"
        // looks up "jpg".
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
