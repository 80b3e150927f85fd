package app.animation;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** Lottie's LottieCompositionFactory under the app's name: compositions read at once. */
public final class SliderPanel {
    /**
     * Stands for LottieCompositionFactory's task cache, keyed by cache key, which Lottie keeps
     * private (no public call removes one entry).
     */
    public static final Map<String, LottieTask<LottieComposition>> taskCache = new HashMap<>();

    private SliderPanel() {
    }

    public static LottieResult<LottieComposition> fromJsonInputStreamSync(InputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    public static LottieResult<LottieComposition> fromAssetSync(Context context, String fileName, String cacheKey) {
        return LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey);
    }

    /** A raw resource's composition, read at once (LottieCompositionFactory.fromRawResSync). */
    public static LottieResult<LottieComposition> fromRawResSync(int rawRes, Context context, String cacheKey) {
        return LottieCompositionFactory.fromRawResSync(context, rawRes, cacheKey);
    }

    /** The cache key Lottie gives a raw resource: day and night versions are kept apart. */
    public static String rawResCacheKey(Context context, int rawRes) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        return "rawRes" + (night ? "_night_" : "_day_") + rawRes;
    }
}
