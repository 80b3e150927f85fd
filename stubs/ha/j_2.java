// Stand-in for Material's TabLayout.TabView, whose content size is package-private: a tab view
// that tells the width and height of its content.
package ha;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class j_2 extends LinearLayout {
    public j_2(Context context) {
        super(context);
    }

    public abstract int getContentWidth();

    public abstract int getContentHeight();
}
