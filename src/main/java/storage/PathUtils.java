/*
 * Turns a storage-access tree uri string into a plain file path, but only for trees on the primary
 * shared storage volume; any other volume or a malformed uri yields null.
 */
package storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

/** Paths of the folders the app was given through the storage access framework. */
public final class PathUtils {
    private PathUtils() {
    }

    /**
     * The file path of a folder tree on the primary storage: "primary:Android/media" becomes
     * "<storage>/Android/media". Null for a uri that is no such tree.
     */
    public static String toFilePath(Context context, String treeUri) {
        try {
            // getTreeDocumentId throws IllegalArgumentException when the uri has no tree segment,
            // which the catch turns into null.
            String documentId = DocumentsContract.getTreeDocumentId(Uri.parse(treeUri));
            // Document ids on other volumes carry their own volume prefix and get null, since no
            // mount point is worked out for them.
            if (!documentId.startsWith("primary:")) {
                return null;
            }
            // An id of just "primary:" yields the storage root itself.
            return new File(Environment.getExternalStorageDirectory(), documentId.substring("primary:".length())).getAbsolutePath();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
