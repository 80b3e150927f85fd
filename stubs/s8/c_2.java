// Stand-in for Play services' DynamiteModule.VersionPolicy (an SDK-internal interface): picks the
// local or the remote module.
package s8;

import android.content.Context;

public interface c_2 {
    b6.h_2 k(Context context, String moduleId, b_2 versions);
}
