package common;

/** Small app helpers under one name. */
public final class AppUtils {
    private AppUtils() {
    }

    /** kotlin's Result.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        s8.f_2.B(result);
    }
}
