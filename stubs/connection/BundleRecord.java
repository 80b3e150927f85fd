// Stand-in for Play services' internal connection info (private to the library): extras, the
// features the service offers, their count and the telemetry configuration.
package connection;

import android.os.Bundle;

import status.ErrorRecord;

public final class BundleRecord {
    public final Bundle extras;
    public final ErrorRecord[] features;
    public final int featureCount;
    public final ListRecord telemetryConfiguration;

    public BundleRecord(Bundle extras, ErrorRecord[] features, int featureCount,
            ListRecord telemetryConfiguration) {
        this.extras = extras;
        this.features = features;
        this.featureCount = featureCount;
        this.telemetryConfiguration = telemetryConfiguration;
    }
}
