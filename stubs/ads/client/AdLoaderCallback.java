// Stand-in for Google Mobile Ads' internal ad loader callback (not served): told when a load fails,
// with the error code.
package ads.client;

public interface AdLoaderCallback {
    void onAdFailedToLoad(int code);
}
