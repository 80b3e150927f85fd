// Stand-in for Google Mobile Ads' offline-utils holder (not served); M is its shared instance,
// which callers read only to load the class.
package com.google.android.gms.internal.ads;

public final class vo {
    public static final vo M = new vo();

    private vo() {
    }
}
