// Stand-in for Google Mobile Ads' internal ad request as an ad manager loads it (not served); no
// member of it is read here.
package ads.client;

public final class AdLoadRequest {
}
