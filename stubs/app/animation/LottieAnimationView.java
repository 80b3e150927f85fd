// Stand-in for the private state of Lottie's LottieAnimationView (served) that its listeners
// read: the fallback image (S), the failure listener (R), the default failure listener (l0) and
// whether compositions are cached (f0). The setters keep them and hand on to the real view.
package app.animation;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieListener;

public class LottieAnimationView extends com.airbnb.lottie.LottieAnimationView {
    public static final LottieListener l0 = new CompositionErrorListener();

    public int S;
    public LottieListener R;
    /** True, Lottie's default, until setCacheComposition changes it. */
    public boolean f0 = true;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFallbackResource(int fallbackResource) {
        S = fallbackResource;
        super.setFallbackResource(fallbackResource);
    }

    @Override
    public void setFailureListener(LottieListener<Throwable> failureListener) {
        // Keeps a new wrapping lambda, not the given object as Lottie keeps it, so an identity
        // check against the caller's listener fails.
        R = failureListener == null ? null : value -> failureListener.onResult((Throwable) value);
        super.setFailureListener(failureListener);
    }

    @Override
    public void setCacheComposition(boolean cacheComposition) {
        f0 = cacheComposition;
        super.setCacheComposition(cacheComposition);
    }
}
