// Stand-in for Play services' Wrappers.packageManager(context) (its wrapper keeps the context in a
// field no public call reads): g gives a wrapper over the application context, a_3.
package ob;

import android.content.Context;

public final class a_2 {
    public final Context a_3;

    private a_2(Context context) {
        this.a_3 = context;
    }

    public static a_2 g(Context context) {
        Context app = context.getApplicationContext();
        return new a_2(app != null ? app : context);
    }
}
