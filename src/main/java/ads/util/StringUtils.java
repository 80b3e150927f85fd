package ads.util;

import java.util.regex.Pattern;

public abstract class StringUtils {
    /**
     * Returns true for null, empty or whitespace-only input, for example "  \t".
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    static {
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
