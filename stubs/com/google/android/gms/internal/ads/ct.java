// Stand-in for Google Mobile Ads' internal handler that a resource holder keeps (not served); no
// member of it is used here.
package com.google.android.gms.internal.ads;

public final class ct {
}
