// Stand-in for Google's measurement service internals (not served): a is where the service hands a
// received intent on; with no measurement here, nothing is recorded.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public final class f1_2 {
    public static void a(Intent intent) {
    }
}
