package parcels;

/** Play services' SafeParcelWriter under a second name the code uses: the helpers of writer.AppUtils. */
public final class AppUtils extends writer.AppUtils {
    private AppUtils() {
    }
}
