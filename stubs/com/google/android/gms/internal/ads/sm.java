// Stand-in for Google Mobile Ads' adapter creator as the interstitial creator receives it (not
// served): an um.
package com.google.android.gms.internal.ads;

public interface sm extends um {
}
