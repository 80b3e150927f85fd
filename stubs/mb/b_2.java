// Stand-in for Firebase Crashlytics' report file store (not served): the three report folders
// (Q, R, S) and the array-to-list helper it uses.
package mb;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class b_2 {
    public Object Q;
    public Object R;
    public Object S;

    /** The files as a list; none when the folder could not be listed. */
    public static List<File> o(File[] files) {
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }
}
