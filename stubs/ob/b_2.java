// Stand-in for Firebase Crashlytics' FeatureFlagData (not served).
package ob;

public final class b_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public b_2(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
