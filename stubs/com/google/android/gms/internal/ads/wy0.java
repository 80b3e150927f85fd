// Stand-in for a string helper inside Google Mobile Ads' internals (not served): joins its arguments into one string.
package com.google.android.gms.internal.ads;

public final class wy0 {
    private wy0() {
    }

    /** Joins three strings. */
    public static String l(String a, String b, String c) {
        return a + b + c;
    }

    /** Joins a string and a number. */
    public static String i(String a, int b) {
        return a + b;
    }
}
