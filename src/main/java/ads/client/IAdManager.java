/*
 * Binder-facing contract for an ad manager. Callers set listeners, sinks and options on it, start
 * a load through loadAd or loadAdWithCallback, and drive pausing, resuming, refreshing and
 * playback. They then query state such as loading, readiness, size, metadata and response info.
 * Because it extends IInterface, an instance can be passed between processes as a binder.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.tq;

public interface IAdManager extends IInterface {
    void setAdEventListener(AdEventListener listener);

    void setAppEventHandler(AppEventHandler handler);

    void destroy();

    void setAdViewContext(wrapper.IWrapper adViewContext);

    void setVideoOptions(VideoOptionsParcel videoOptions);

    String getAdUnitId();

    void setImmersiveMode(boolean immersiveModeEnabled);

    void pause();

    void setAdSize(AdSizeParcel adSize);

    void resume();

    void setAdInspectorListener(AdInspectorListener listener);

    /**
     * This method returns nothing, so any load outcome can reach the caller only through the
     * callback.
     */
    void loadAdWithCallback(AdLoadRequest request, LoadCallback callback);

    void setAppEventSink(AppEventSink sink);

    void setPaidEventListener(PaidEventListener listener);

    void release();

    void setAdInfoListener(AdInfoListener listener);

    void refresh();

    void prepareAd();

    void setManualImpressionsEnabled(boolean enabled);

    /**
     * Reads back the listener given to setAdEventListener.
     */
    AdEventListener getAdEventListener();

    /**
     * Reads back the size given to setAdSize.
     */
    AdSizeParcel getAdSize();

    void setDisplayOptions(DisplayOptionsParcel displayOptions);

    void setRewardedAdCallback(tq callback);

    Bundle getAdMetadata();

    boolean isLoading();

    ResponseInfoHandle getResponseInfo();

    /**
     * Reads back the context given to setAdViewContext.
     */
    wrapper.IWrapper getAdViewContext();

    boolean isReady();

    /**
     * Unlike loadAdWithCallback, this gives a boolean result directly.
     */
    boolean loadAd(AdLoadRequest request);

    /**
     * Reads back the sink given to setAppEventSink.
     */
    AppEventSink getAppEventSink();

    void recordImpression();

    boolean isPlaying();

    void startLoading();

    void cancelLoad();

    VideoControl getVideoControl();

    void startPlayback();

    String getAdResponseId();

    void setNativeAdListener(rc_2 nativeAdListener);

    String getMediationAdapterClassName();

    void stopPlayback();

    void setPublisherListener(mg listener);
}
