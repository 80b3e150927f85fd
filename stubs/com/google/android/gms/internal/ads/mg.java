// Stand-in for Google Mobile Ads' publisher (app event) listener (not served),
// as the ad manager interface names it; no call of it is used here.
package com.google.android.gms.internal.ads;

public interface mg {
}
