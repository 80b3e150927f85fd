// Stand-in for Google Mobile Ads' IOfflineUtilsCreator binder interface (not served).
package com.google.android.gms.internal.ads;

public interface wo {
}
