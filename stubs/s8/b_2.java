// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (an SDK-internal interface):
// the local and remote versions of a module.
package s8;

import android.content.Context;

public interface b_2 {
    /** The remote version; the flag asks to force staging. */
    int m(Context context, String moduleId, boolean forceStaging);

    /** The local version. */
    int g(Context context, String moduleId);
}
