// Stand-in for Google Mobile Ads' request configuration as the settings manager sends it (not
// served); a binder interface with no calls used here.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface cl extends IInterface {
}
