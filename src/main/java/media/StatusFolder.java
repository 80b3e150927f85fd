/*
 * Describes one status source folder and turns its relative paths into an absolute one.
 * resolvePath prefers the Android/media location and falls back to the older path. resolveFolder
 * keeps that result only if it exists on disk. The six-argument constructor leaves both uri fields
 * and packageName null. useEmptyPath and skipped start null for callers to set.
 */
package media;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * One tab of the main screen (and one status folder the service watches): its id, title and icon,
 * the older status folder and the one under "Android/media", whether it is shown by default, the
 * tree uris that stand in for the folder, and the app's package.
 */
public class StatusFolder {
    public final int id;
    public final int titleRes;
    public final int iconRes;
    /** The older folder relative to the storage root, or an absolute path (the saved folder). */
    public final String path;
    /** The folder under "Android/media", relative to the storage root. */
    public final String folderPath;
    public final Boolean isDefault;
    public final String folderUri;
    public final String fallbackUri;
    public final String packageName;
    public Boolean useEmptyPath;
    public Boolean skipped;

    public StatusFolder(int id, int titleRes, int iconRes, String path, String folderPath, Boolean isDefault) {
        this(id, titleRes, iconRes, path, folderPath, isDefault, null, null, null);
    }

    public StatusFolder(int id, int titleRes, int iconRes, String path, String folderPath, Boolean isDefault,
                     String folderUri, String fallbackUri, String packageName) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.path = path;
        this.folderPath = folderPath;
        this.isDefault = isDefault;
        this.folderUri = folderUri;
        this.fallbackUri = fallbackUri;
        this.packageName = packageName;
    }

    /**
     * The folder as an absolute path: the one under "Android/media" from API 30 on (read there
     * through the granted tree) or when it exists, else the older one; null for a tab without one.
     */
    public String resolvePath(Context context) {
        File root = Environment.getExternalStorageDirectory();
        // On API 30 or above the newer path is returned without checking that it exists. Below API
        // 30 it is used only when that directory exists. For example, on API 29 with no such
        // directory, path is tried next.
        if (folderPath != null && (Build.VERSION.SDK_INT >= 30 || new File(root, folderPath).exists())) {
            return new File(root, folderPath).getAbsolutePath();
        }
        if (path == null) {
            return null;
        }
        // A path starting with the separator counts as absolute and is returned as is. For
        // example, "/storage/x/Saved" stays unchanged, while "Media/Statuses" is placed under the
        // storage root.
        return path.startsWith(File.separator) ? path : new File(root, path).getAbsolutePath();
    }

    /** The folder's path when it exists, else null. */
    public String resolveFolder(Context context) {
        String resolved = resolvePath(context);
        // A null from resolvePath stays null, and an existing path is returned unchanged.
        return resolved != null && new File(resolved).exists() ? resolved : null;
    }
}
