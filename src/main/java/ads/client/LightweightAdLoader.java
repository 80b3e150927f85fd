/*
 * Implements the loader contract so that every load fails: loadAd goes straight to onAdLoadFailed
 * with code 1, which logs a fixed Google Play services message and posts a SwitchRunnable built
 * with this loader to the shared handler.
 */
package ads.client;

/**
 * Every load fails immediately. canLoad is false, and no response id or adapter name is ever
 * reported.
 */
public final class LightweightAdLoader extends LightweightAdBase {
    /**
     * Holds the callback given at construction. This class never calls it directly and only passes
     * itself to the posted task.
     */
    public final AdLoaderCallback adLoaderCallback;

    public LightweightAdLoader(AdLoaderCallback adLoaderCallback) {
        this.adLoaderCallback = adLoaderCallback;
    }

    @Override
    public final boolean canLoad() {
        return false;
    }

    @Override
    public final String getAdResponseId() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void loadAd(AdLoadRequest request) {
        // Each call posts a new task, so n loadAd calls produce n log lines and n posted
        // runnables.
        onAdLoadFailed(request, 1);
    }

    /**
     * The request and code are ignored. Each failure logs the same message and posts one
     * notification.
     */
    @Override
    public final void onAdLoadFailed(AdLoadRequest request, int code) {
        logging.AdLogger.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is notified asynchronously through the shared handler.
        threading.HandlerHolder.handler.post(new tasks.SwitchRunnable(15, this));
    }
}
