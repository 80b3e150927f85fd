// Stand-in for a ThreadLocal whose initial value depends on kind: kind 14 is Kotlin's
// FallbackThreadLocalRandom, one java.util.Random per thread; other kinds start empty.
package threads;

import java.util.Random;

public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public IndexedThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 14 ? new Random() : null;
    }
}
