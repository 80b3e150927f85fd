// Stand-in for Glide's private resource opener: the data class it opens (a), closing (c) and
// opening (e) a resource.
package d6;

import android.content.res.Resources;

import java.io.IOException;

public interface j_2 {
    Class a();

    void c(Object resource) throws IOException;

    Object e(Resources resources, int resId, Resources.Theme theme);
}
