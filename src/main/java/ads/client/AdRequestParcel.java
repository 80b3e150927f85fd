/*
 * Carries every setting of one ad request as a value that can be compared and written to a Parcel.
 * The constructor fills defaults for three containers, and equals and hashCode define value
 * identity over almost all fields. writeToParcel writes each field under a numeric id inside a
 * header block, and CREATOR does the reverse. Because equals compares Bundles by content while
 * hashCode skips them, requests that differ only in Bundle contents hash alike but are unequal,
 * which still keeps the equals/hashCode contract.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bundleutil.BundleUtils;
import objectutil.ObjectUtils;
import parcelable.BaseParcelable;
import writer.AppUtils;

/**
 * This request is sent through AdLoaderProxy.loadAd. The fields are final, but Bundles and lists
 * are stored as passed, without copying. Callers must not change them after construction.
 */
public final class AdRequestParcel extends BaseParcelable {
    /**
     * Android finds a static field named exactly CREATOR by reflection when it unparcels this
     * type, so the name must not change.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(2);

    public final int versionCode;
    /**
     * timestamp takes part in equality, so two requests with otherwise identical settings but
     * built at different times are unequal.
     */
    public final long timestamp;
    public final Bundle networkExtras;
    public final int requestType;
    public final List keywords;
    public final boolean isTestRequest;
    public final int tagForChildDirectedTreatment;
    public final boolean designedForFamilies;
    public final String publisherId;
    public final StringHolder searchAdRequest;
    public final Location location;
    public final String query;
    public final Bundle customTargeting;
    public final Bundle publisherExtras;
    public final List neighboringContentUrls;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean useCustomRendering;
    /**
     * mediationInfo is written as field 19 but is ignored by equals and hashCode, so two requests
     * that differ only here count as equal.
     */
    public final ConnectionRecord mediationInfo;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List matchingAdTypes;
    public final int maxAdsPerPage;
    public final String debugTag;
    public final int publisherPrivacyPersonalizationState;
    public final long timeoutMillis;

    /**
     * All 26 values are passed by position. Several neighbours share a type, such as int, String,
     * Bundle and List, so swapped arguments still compile.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle networkExtras, int requestType, List keywords, boolean isTestRequest, int tagForChildDirectedTreatment, boolean designedForFamilies, String publisherId, StringHolder searchAdRequest, Location location, String query,
            Bundle customTargeting, Bundle publisherExtras, List neighboringContentUrls, String requestAgent, String requestPackage, boolean useCustomRendering, ConnectionRecord mediationInfo, int tagForUnderAgeOfConsent, String maxAdContentRating, List matchingAdTypes, int maxAdsPerPage, String debugTag, int publisherPrivacyPersonalizationState, long timeoutMillis) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // networkExtras and customTargeting are never null after construction, because a null
        // argument becomes an empty Bundle. publisherExtras gets no default and may stay null.
        if (networkExtras == null) {
            networkExtras = new Bundle();
        }
        this.networkExtras = networkExtras;
        this.requestType = requestType;
        // A null keywords list is stored as null, while a null matchingAdTypes becomes an empty
        // list, so only for matchingAdTypes do null and an empty argument produce the same stored
        // value.
        this.keywords = keywords;
        this.isTestRequest = isTestRequest;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.designedForFamilies = designedForFamilies;
        this.publisherId = publisherId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.query = query;
        if (customTargeting == null) {
            customTargeting = new Bundle();
        }
        this.customTargeting = customTargeting;
        this.publisherExtras = publisherExtras;
        this.neighboringContentUrls = neighboringContentUrls;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.useCustomRendering = useCustomRendering;
        this.mediationInfo = mediationInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        // matchingAdTypes likewise defaults to an empty list. keywords and neighboringContentUrls
        // may stay null.
        this.matchingAdTypes = matchingAdTypes == null ? new ArrayList() : matchingAdTypes;
        this.maxAdsPerPage = maxAdsPerPage;
        this.debugTag = debugTag;
        this.publisherPrivacyPersonalizationState = publisherPrivacyPersonalizationState;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // This also returns false for null, because instanceof is false for null.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        // The && chain below stops at the first field that differs, and the cheap primitive fields
        // versionCode and timestamp are compared first.
        AdRequestParcel adRequestParcel2 = (AdRequestParcel) obj;
        int otherVersionCode = adRequestParcel2.versionCode;
        // Bundles are compared with BundleUtils.bundlesEqual, since Bundle does not override
        // equals. mediationInfo is the only field left out here, and hashCode leaves it out too.
        // Add any new field to both methods.
        if (this.versionCode == otherVersionCode && this.timestamp == adRequestParcel2.timestamp && BundleUtils.bundlesEqual(this.networkExtras, adRequestParcel2.networkExtras) && this.requestType == adRequestParcel2.requestType && ObjectUtils.equal(this.keywords, adRequestParcel2.keywords) && this.isTestRequest == adRequestParcel2.isTestRequest && this.tagForChildDirectedTreatment == adRequestParcel2.tagForChildDirectedTreatment && this.designedForFamilies == adRequestParcel2.designedForFamilies && ObjectUtils.equal(this.publisherId, adRequestParcel2.publisherId) && ObjectUtils.equal(this.searchAdRequest, adRequestParcel2.searchAdRequest) && ObjectUtils.equal(this.location, adRequestParcel2.location) && ObjectUtils.equal(this.query, adRequestParcel2.query) && BundleUtils.bundlesEqual(this.customTargeting, adRequestParcel2.customTargeting) && BundleUtils.bundlesEqual(this.publisherExtras, adRequestParcel2.publisherExtras) && ObjectUtils.equal(this.neighboringContentUrls, adRequestParcel2.neighboringContentUrls) && ObjectUtils.equal(this.requestAgent, adRequestParcel2.requestAgent) && ObjectUtils.equal(this.requestPackage, adRequestParcel2.requestPackage) && this.useCustomRendering == adRequestParcel2.useCustomRendering && this.tagForUnderAgeOfConsent == adRequestParcel2.tagForUnderAgeOfConsent && ObjectUtils.equal(this.maxAdContentRating, adRequestParcel2.maxAdContentRating) && ObjectUtils.equal(this.matchingAdTypes, adRequestParcel2.matchingAdTypes) && this.maxAdsPerPage == adRequestParcel2.maxAdsPerPage && ObjectUtils.equal(this.debugTag, adRequestParcel2.debugTag) && this.publisherPrivacyPersonalizationState == adRequestParcel2.publisherPrivacyPersonalizationState && this.timeoutMillis == adRequestParcel2.timeoutMillis) {
            // Reached only when all 25 compared fields match: the three Bundles by content through
            // BundleUtils and every other object field through ObjectUtils.equal.
            return true;
        }
        return false;
    }

    /**
     * For example, two requests that differ only in one customTargeting entry get the same hash
     * but are not equal, which the contract allows. Arrays.hashCode treats null entries as 0, so a
     * null keywords or publisherId hashes without throwing.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same fields, in the same order as equals, but for the Bundles: equals compares
        // them by content, while a Bundle hashes by identity.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), Integer.valueOf(this.requestType), this.keywords, Boolean.valueOf(this.isTestRequest), Integer.valueOf(this.tagForChildDirectedTreatment), Boolean.valueOf(this.designedForFamilies), this.publisherId, this.searchAdRequest, this.location, this.query, this.neighboringContentUrls, this.requestAgent, this.requestPackage, Boolean.valueOf(this.useCustomRendering), Integer.valueOf(this.tagForUnderAgeOfConsent), this.maxAdContentRating, this.matchingAdTypes, Integer.valueOf(this.maxAdsPerPage), this.debugTag, Integer.valueOf(this.publisherPrivacyPersonalizationState), Long.valueOf(this.timeoutMillis)});
    }

    /**
     * flags is forwarded only to the three nested Parcelable writes (fields 10, 11 and 19). Every
     * other field is written from its own value alone.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write must come between beginHeader and finishHeader. finishHeader is given
        // the start position that beginHeader returned.
        int headerStart = AppUtils.beginHeader(parcel, 20293);
        // Field ids run 1 to 26 in declaration order. Changing or reusing an id changes the layout
        // the reading side expects.
        AppUtils.writeInt(parcel, 1, this.versionCode);
        AppUtils.writeLong(parcel, 2, this.timestamp);
        // By the constructor's defaults, networkExtras (field 3) and customTargeting (field 13)
        // are never null here, while publisherExtras (field 14) may be null when written.
        AppUtils.writeBundle(parcel, 3, this.networkExtras);
        AppUtils.writeInt(parcel, 4, this.requestType);
        AppUtils.writeList(parcel, 5, this.keywords);
        AppUtils.writeBoolean(parcel, 6, this.isTestRequest);
        AppUtils.writeInt(parcel, 7, this.tagForChildDirectedTreatment);
        AppUtils.writeBoolean(parcel, 8, this.designedForFamilies);
        AppUtils.writeString(parcel, 9, this.publisherId);
        AppUtils.writeParcelable(parcel, 10, this.searchAdRequest, flags);
        AppUtils.writeParcelable(parcel, 11, this.location, flags);
        AppUtils.writeString(parcel, 12, this.query);
        AppUtils.writeBundle(parcel, 13, this.customTargeting);
        AppUtils.writeBundle(parcel, 14, this.publisherExtras);
        AppUtils.writeList(parcel, 15, this.neighboringContentUrls);
        AppUtils.writeString(parcel, 16, this.requestAgent);
        AppUtils.writeString(parcel, 17, this.requestPackage);
        AppUtils.writeBoolean(parcel, 18, this.useCustomRendering);
        // mediationInfo is written into the parcel even though equality ignores it.
        AppUtils.writeParcelable(parcel, 19, this.mediationInfo, flags);
        AppUtils.writeInt(parcel, 20, this.tagForUnderAgeOfConsent);
        AppUtils.writeString(parcel, 21, this.maxAdContentRating);
        AppUtils.writeList(parcel, 22, this.matchingAdTypes);
        AppUtils.writeInt(parcel, 23, this.maxAdsPerPage);
        AppUtils.writeString(parcel, 24, this.debugTag);
        AppUtils.writeInt(parcel, 25, this.publisherPrivacyPersonalizationState);
        AppUtils.writeLong(parcel, 26, this.timeoutMillis);
        AppUtils.finishHeader(parcel, headerStart);
    }
}
