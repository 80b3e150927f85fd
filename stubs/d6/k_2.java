// Stand-in for Glide's private direct resource loader: it keeps the context and the opener.
package d6;

import android.content.Context;

public final class k_2 implements w_2 {
    public final Context context;
    public final j_2 opener;

    public k_2(Context context, j_2 opener) {
        this.context = context;
        this.opener = opener;
    }
}
