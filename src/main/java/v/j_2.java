package v;

import androidx.collection.SparseArrayCompat;

/** AndroidX collection's SparseArrayCompat under the app's name. */
public class j_2<E> extends SparseArrayCompat<E> {
}
