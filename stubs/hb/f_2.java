// Stand-in for Firebase Crashlytics' filter of crash report files (not served): every file in the
// reports folder counts.
package hb;

import java.io.File;
import java.io.FilenameFilter;

public final class f_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
