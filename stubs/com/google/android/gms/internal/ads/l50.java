// Stand-in for the consent SDK's internal form error (not served): the message it carries.
package com.google.android.gms.internal.ads;

public final class l50 {
    public final String N;

    public l50(String message) {
        this.N = message;
    }
}
