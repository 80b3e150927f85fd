/*
 * Gives RandomBase the calling thread's ThreadLocalRandom, so each thread uses its own generator
 * without contention; that generator cannot be reseeded.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomBase;

public final class ThreadRandomSource extends RandomBase {
    @Override // app.random.RandomBase
    public final Random createRandom() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        return threadLocalRandomCurrent;
    }
}
