/*
 * Returns whatever randomPool.get() yields, cast to Random, so a value that is not a Random fails
 * with ClassCastException.
 */
package app.random;

import java.util.Random;

import threads.IndexedThreadLocal;

public final class RandomPoolProvider extends RandomBase {
    public final IndexedThreadLocal randomPool = new IndexedThreadLocal(14);

    @Override
    public final Random getRandom() {
        Object random = randomPool.get();
        return (Random) random;
    }
}
