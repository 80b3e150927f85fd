// Stand-in for Google Mobile Ads' internal placeholder ad manager (not served): the blank ad
// manager made when no SDK is there to make a real one.
package ads.client;

public final class AdResult {
}
