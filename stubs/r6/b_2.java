// Stand-in for Glide's ByteBufferUtil private temporary-buffer cache; callers read a only to load
// the class.
package r6;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public static final AtomicReference<byte[]> a = new AtomicReference<>();

    private b_2() {
    }
}
