/*
 * Holds kotlinx's IO dispatcher in a static field that is set once, when the class loads.
 */
package xd;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's Dispatchers as StatusScanner names them: b is the IO dispatcher. */
public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
