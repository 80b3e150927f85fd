package v;

import androidx.collection.LongSparseArray;

/** AndroidX collection's LongSparseArray under the app's name. */
public class m_2<E> extends LongSparseArray<E> {
}
