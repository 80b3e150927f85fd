// Stand-in for the Google Mobile Ads SDK's measurement launcher (not served): it holds the loader
// that the measurement coroutines in app/launch call.
package app.launch;

import helpers.AdUtils;

public final class Launcher {
    public final AdUtils loader = new AdUtils();
}
