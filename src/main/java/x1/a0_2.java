/*
 * An ads start-up listener whose onInitializationComplete does nothing with the status, for
 * callers that must pass one.
 */
package x1;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The app's listener for the end of the ads SDK start-up: it needs nothing from it. */
public final class a0_2 implements OnInitializationCompleteListener {
   @Override
   public void onInitializationComplete(InitializationStatus initializationStatus) {
   }
}
