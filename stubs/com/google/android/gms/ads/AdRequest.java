// Stand-in for Google Mobile Ads' AdRequest (not served): an ad request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /** Extras for a mediation adapter (such as a collapsible banner's); kept by no one here. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
