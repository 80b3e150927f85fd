// Stand-in for Google Mobile Ads' internal ad request parcel (not served), as its creator reads it:
// the fields of AdRequestParcel2, in the same order.
package ads.client;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

public final class ExtendedRecord {
    public final int versionCode;
    public final long timestamp;
    public final Bundle networkExtras;
    public final int requestType;
    public final List keywords;
    public final boolean isTestRequest;
    public final int orientation;
    public final boolean designedForFamilies;
    public final String publisherId;
    public final StringHolder adSize;
    public final Location location;
    public final String query;
    public final Bundle customTargeting;
    public final Bundle publisherExtras;
    public final List neighboringContentUrls;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean useCustomRendering;
    public final ConnectionRecord mediationInfo;
    public final int resultFlags;
    public final String sessionId;
    public final List matchingAdTypes;
    public final int maxAdsPerPage;
    public final String debugTag;
    public final int placementId;
    public final long timeoutMillis;

    public ExtendedRecord(int versionCode, long timestamp, Bundle networkExtras, int requestType,
            List keywords, boolean isTestRequest, int orientation, boolean designedForFamilies,
            String publisherId, StringHolder adSize, Location location, String query, Bundle customTargeting,
            Bundle publisherExtras, List neighboringContentUrls, String requestAgent, String requestPackage,
            boolean useCustomRendering, ConnectionRecord mediationInfo, int resultFlags, String sessionId,
            List matchingAdTypes, int maxAdsPerPage, String debugTag, int placementId, long timeoutMillis) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        this.networkExtras = networkExtras;
        this.requestType = requestType;
        this.keywords = keywords;
        this.isTestRequest = isTestRequest;
        this.orientation = orientation;
        this.designedForFamilies = designedForFamilies;
        this.publisherId = publisherId;
        this.adSize = adSize;
        this.location = location;
        this.query = query;
        this.customTargeting = customTargeting;
        this.publisherExtras = publisherExtras;
        this.neighboringContentUrls = neighboringContentUrls;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.useCustomRendering = useCustomRendering;
        this.mediationInfo = mediationInfo;
        this.resultFlags = resultFlags;
        this.sessionId = sessionId;
        this.matchingAdTypes = matchingAdTypes;
        this.maxAdsPerPage = maxAdsPerPage;
        this.debugTag = debugTag;
        this.placementId = placementId;
        this.timeoutMillis = timeoutMillis;
    }
}
