/*
 * Chooses PROVIDER once, at class load: ThreadRandomSource when a_2.a is null or at least 34, and
 * RandomPoolProvider otherwise, for example at 33.
 */
package app.random;

import md.a_2;

public abstract class RandomProvider {
    public static final SerializableSentinel EMPTY = new SerializableSentinel(0);
    public static final RandomBase PROVIDER;

    static {
        Integer sdk = a_2.a;
        PROVIDER = ((sdk == null || sdk.intValue() >= 34) ? (char) 1 : (char) 0) != 0 ? new ThreadRandomSource() : new RandomPoolProvider();
    }
}
