// Stand-in for Kotlin's Random.Default, whose platform generator is private: DEFAULT is the
// shared instance and platform the generator it draws from.
package random;

import app.random.RandomBase;
import app.random.RandomProvider;

public final class RandomSource {
    public static final RandomSource DEFAULT = new RandomSource();
    public static final RandomBase platform = RandomProvider.PROVIDER;

    private RandomSource() {
    }
}
