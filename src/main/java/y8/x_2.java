/*
 * Static helpers: a completed Task, an analytics event, a document's folder path relative to its
 * volume, and theme motion values from Material's MotionUtils.
 */
package y8;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/** The app's small storage helpers (Kotlin top-level functions) under the name the code uses. */
public final class x_2 {
    private x_2() {
    }

    /** Tasks.forResult: a task already complete with the value. */
    public static <T> com.google.android.gms.tasks.Task<T> o(T value) {
        return com.google.android.gms.tasks.Tasks.forResult(value);
    }

    /** Logs an analytics event by name. */
    public static void E(Context context, String event) {
        // The event is logged with no parameters.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }

    /**
     * The folder a document stands for, relative to its storage volume: "Android/media" for the
     * tree document "primary:Android/media" or for the file /storage/emulated/0/Android/media; ""
     * for a volume's root; null when the URI tells no path.
     */
    public static String r(DocumentFile document, Context context) {
        Uri uri = document.getUri();
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            // A file outside external storage, or one with no path, comes back unchanged, so the
            // result is then an absolute path or null.
            if (path == null || !path.startsWith(root)) {
                return path;
            }
            // Only the leading and trailing runs of slashes are removed:
            // /storage/emulated/0/Android/media/ becomes "Android/media", and the root itself
            // becomes an empty string.
            return path.substring(root.length()).replaceAll("^/+|/+$", "");
        }
        String documentId;
        // Checked before isTreeUri because a tree URI that also names a document counts as a
        // document URI, and then its own document id is wanted rather than the tree's.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            documentId = DocumentsContract.getDocumentId(uri);
        } else if (DocumentsContract.isTreeUri(uri)) {
            documentId = DocumentsContract.getTreeDocumentId(uri);
        } else {
            return null;
        }
        int colon = documentId.indexOf(':');
        // Ids of the volume:path form are expected; an id without a colon names no path here.
        if (colon < 0) {
            return null;
        }
        // An id of "primary:" gives an empty string for the volume root.
        return documentId.substring(colon + 1).replaceAll("^/+|/+$", "");
    }

    /** A duration from the theme, or the default (Material's MotionUtils.resolveThemeDuration). */
    public static int I(Context context, int attrResId, int defaultDuration) {
        return com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    /** An easing from the theme, or the default (Material's MotionUtils.resolveThemeInterpolator). */
    public static android.animation.TimeInterpolator J(Context context, int attrResId,
            android.animation.TimeInterpolator defaultInterpolator) {
        return com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }
}
