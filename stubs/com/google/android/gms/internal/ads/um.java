// Stand-in for Google Mobile Ads' mediation adapter creator interface (not served); a binder
// interface with no calls used here.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface um extends IInterface {
}
