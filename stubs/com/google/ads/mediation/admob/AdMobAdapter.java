// Stand-in for Google Mobile Ads' AdMobAdapter (not served): only named as the adapter whose extras a
// request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
