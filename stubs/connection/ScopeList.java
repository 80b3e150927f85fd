// Stand-in for Play services' internal telemetry data (private to the library): a configuration
// version and the method call records.
package connection;

import java.util.ArrayList;

public final class ScopeList {
    public final int configVersion;
    public final ArrayList methodInvocations;

    public ScopeList(int configVersion, ArrayList methodInvocations) {
        this.configVersion = configVersion;
        this.methodInvocations = methodInvocations;
    }
}
