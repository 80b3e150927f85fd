// Stand-in for Firebase Analytics' FirebaseAnalytics (not served): logEvent writes the event to the
// log instead of sending it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        // Ignores the context, which Firebase's getInstance needs on first call.
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + (params != null ? " " + params : ""));
    }
}
