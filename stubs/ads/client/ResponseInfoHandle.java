// Stand-in for Google Mobile Ads' internal response info (not served), as the ad manager interface
// names it; no call of it is used here.
package ads.client;

public interface ResponseInfoHandle {
}
