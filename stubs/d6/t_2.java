// Stand-in for Glide's private resource URI loader: it keeps the context and its kind.
package d6;

import android.content.Context;

public final class t_2 implements w_2 {
    public final Context context;
    public final int kind;

    public t_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
