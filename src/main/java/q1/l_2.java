/*
 * Implementers write c; when a view dispatches insets to this listener, the default method passes
 * the view and insets to c and returns whatever c returns.
 */
package q1;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** AndroidX's OnApplyWindowInsetsListener under the app's member name: c does what onApplyWindowInsets does. */
public interface l_2 extends OnApplyWindowInsetsListener {
    WindowInsetsCompat c(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return c(view, insets);
    }
}
