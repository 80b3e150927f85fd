// Stand-in for Google Mobile Ads' internal adapter response info parcel (not served).
package ads.client;

import android.os.Bundle;

public final class StringBundleRecord {
    public final String adapterClassName;
    public final long latencyMillis;
    public final MetaRecord error;
    public final Bundle credentials;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;

    public StringBundleRecord(String adapterClassName, long latencyMillis, MetaRecord error,
            Bundle credentials, String adSourceName, String adSourceId, String adSourceInstanceName,
            String adSourceInstanceId) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.error = error;
        this.credentials = credentials;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
    }
}
