// Stand-in for Firebase Crashlytics' Settings (not served): the values read from a settings response.
package ob;

import app.views.r_2;

public final class c_2 {
    public final long expiresAtMillis;
    public final r_2 sessionData;
    public final b_2 featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public c_2(long expiresAtMillis, r_2 sessionData, b_2 featureFlagData, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
