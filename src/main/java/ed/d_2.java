/*
 * Lets subclasses give the list's size through f(), which getSize() returns unchanged.
 */
package ed;

import kotlin.collections.AbstractList;

/** kotlin's AbstractList under the app's name: f() is its size. */
public abstract class d_2<E> extends AbstractList<E> {
    public abstract int f();

    @Override
    public final int getSize() {
        return f();
    }
}
