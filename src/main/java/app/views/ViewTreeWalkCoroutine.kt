/*
 * Lazily yields a view and then every descendant depth-first in pre-order, with each parent before
 * its children.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun walkViewTree(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        view.children.forEach { child ->
            yieldAll(walkViewTree(child))
        }
    }
}
