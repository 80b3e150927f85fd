// Stand-in for Kotlin's internal AbstractPlatformRandom: a random source over a java.util.Random,
// which subclasses supply through getRandom or createRandom.
package app.random;

import java.util.Random;

public abstract class RandomBase {
    /** The generator to draw from: the one createRandom gives unless a subclass keeps its own. */
    public Random getRandom() {
        return createRandom();
    }

    /** A plain java.util.Random unless a subclass gives another. */
    public Random createRandom() {
        return new Random();
    }
}
