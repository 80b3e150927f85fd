/*
 * Forwards the synchronous loads to Lottie's own factory, passing each cache key on, and keeps a
 * static map of tasks by cache key with the key recipe for raw resources, so the app can find or
 * drop an entry under the same key Lottie uses. Each load runs on the calling thread and returns a
 * LottieResult holding either the composition or the error.
 */
package app.animation;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Lottie's LottieCompositionFactory as the app's Lottie code calls it: compositions read at once
 * through the real factory, and the two parts of it Lottie keeps private, the task cache and the
 * raw resources' cache keys.
 */
public final class LottieCompositionFactory {
    /**
     * Stands for LottieCompositionFactory's task cache, keyed by cache key, which Lottie keeps
     * private (no public call removes one entry).
     */
    public static final Map<String, LottieTask<LottieComposition>> taskCache = new HashMap<>();

    private LottieCompositionFactory() {
    }

    public static LottieResult<LottieComposition> fromJsonInputStreamSync(InputStream stream, String cacheKey) {
        return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    public static LottieResult<LottieComposition> fromAssetSync(Context context, String fileName, String cacheKey) {
        return com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey);
    }

    /** A raw resource's composition, read at once (LottieCompositionFactory.fromRawResSync). */
    public static LottieResult<LottieComposition> fromRawResSync(int rawRes, Context context, String cacheKey) {
        // Takes rawRes before context, the reverse of Lottie's own order, and swaps them in the
        // call.
        return com.airbnb.lottie.LottieCompositionFactory.fromRawResSync(context, rawRes, cacheKey);
    }

    /** The cache key Lottie gives a raw resource: day and night versions are kept apart. */
    public static String rawResCacheKey(Context context, int rawRes) {
        // UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so other mode flags such as the
        // UI type do not change the key.
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // Example: resource 42 in night mode gives "rawRes_night_42", and in day mode
        // "rawRes_day_42".
        return "rawRes" + (night ? "_night_" : "_day_") + rawRes;
    }
}
