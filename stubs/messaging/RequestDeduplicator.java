// Stand-in for Firebase Messaging's RequestDeduplicator (not served): the requests under way
// by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public final class RequestDeduplicator {
    public final Map pendingRequests = new HashMap();
}
