// Stand-in for Google Mobile Ads' internal load callback (not served), as the ad manager interface
// names it; no call of it is used here.
package ads.client;

public interface LoadCallback {
}
