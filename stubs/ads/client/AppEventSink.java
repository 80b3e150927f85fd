// Stand-in for Google Mobile Ads' internal app event listener (not served), as the ad manager
// interface names it; no call of it is used here.
package ads.client;

public interface AppEventSink {
}
