// Stand-in for Google Mobile Ads' client-side flag access (not served): d.c.a(flag) reads a flag,
// which here is always its default.
package p7;

import com.google.android.gms.internal.ads.yf;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final Flags c = new Flags();

    private q_2() {
    }

    public static final class Flags {
        public Object a(yf flag) {
            return flag.defaultValue;
        }
    }
}
