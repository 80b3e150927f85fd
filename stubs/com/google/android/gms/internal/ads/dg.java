// Stand-in for Google Mobile Ads' flag registry (not served): the flags the app's code reads, each
// with its default, and the call that loads them.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class dg {
    /** Whether a launched intent opts out of Custom Tabs. */
    public static final yf a4 = new yf("gads:open_gmsg:set_custom_tabs_opt_out", Boolean.FALSE);
    /** Whether a launched intent falls back to Custom Tabs. */
    public static final yf Z3 = new yf("gads:open_gmsg:custom_tabs_fallback", Boolean.FALSE);
    /** Whether ad web views keep their text at 100% zoom. */
    public static final yf C0 = new yf("gads:webview:text_zoom_fixed", Boolean.FALSE);

    private dg() {
    }

    /** Loads the flags; the stand-in has only the defaults, so there is nothing to load. */
    public static void a(Context context) {
    }
}
