package j1;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** AndroidX interpolator's FastOutSlowInInterpolator under the app's name. */
public class b_2 extends FastOutSlowInInterpolator {
}
