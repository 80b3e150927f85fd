// Stand-in for Firebase Crashlytics' file cleaner (not served): deletes the files it is given,
// folders with their contents.
package mb;

import java.io.File;
import java.util.List;

public final class a_2 {
    public static void a(List<File> files) {
        for (File file : files) {
            delete(file);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
