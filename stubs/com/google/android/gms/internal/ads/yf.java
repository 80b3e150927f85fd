// Stand-in for a Google Mobile Ads flag key (not served): a named setting with its default value.
package com.google.android.gms.internal.ads;

public final class yf {
    public final String name;
    public final Object defaultValue;

    public yf(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
