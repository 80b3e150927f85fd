package safeparcel;

/** Play services' SafeParcelWriter under a third name the code uses: the helpers of writer.AppUtils. */
public final class AppUtils extends writer.AppUtils {
    private AppUtils() {
    }
}
