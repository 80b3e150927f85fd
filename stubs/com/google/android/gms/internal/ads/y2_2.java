// Stand-in for Glide's private ByteBufferUtil.SafeArray, under a Google Mobile Ads internal
// name: a byte array with the offset and limit of a buffer's content.
package com.google.android.gms.internal.ads;

public final class y2_2 {
    public final byte[] a;
    public final int b;
    public final int c;

    public y2_2(byte[] data, int offset, int limit) {
        this.a = data;
        this.b = offset;
        this.c = limit;
    }
}
