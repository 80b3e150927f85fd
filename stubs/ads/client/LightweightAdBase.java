// Stand-in for Google Mobile Ads' internal ad loader base (not served): the calls a loader answers.
package ads.client;

public abstract class LightweightAdBase {
    public abstract boolean canLoad();

    public abstract String getAdResponseId();

    public abstract String getMediationAdapterClassName();

    public abstract void loadAd(AdLoadRequest request);

    public abstract void onAdLoadFailed(AdLoadRequest request, int code);
}
