/*
 * Serializable RandomProvider subclass whose constructor ignores the int it receives.
 */
package app.random;

import java.io.Serializable;

public final class SerializableSentinel extends RandomProvider implements Serializable {
    public SerializableSentinel(int i) {
    }
}
