/*
 * Backs an AbstractSet with an ArraySet sized to capacity. add, iterator and size go to it, while
 * contains and the rest come from AbstractCollection through iterator, so they scan linearly
 * rather than using ArraySet's lookup.
 */
package v;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * AndroidX collection's ArraySet under the app's name (ArraySet is final, so this hands its
 * work to one).
 */
public final class g_2<E> extends AbstractSet<E> {
    private final ArraySet<E> set;

    public g_2(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
