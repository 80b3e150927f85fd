// Stand-in for an internal holder of Google's measurement and crash libraries (not served): two
// slots, N and O, for whatever the caller keeps together.
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public Object N;
    public Object O;
}
