// Stand-in for an internal value of Google Mobile Ads (not served) that crash-report sending is
// handed; it carries nothing here.
package com.google.android.gms.internal.ads;

public final class as {
}
