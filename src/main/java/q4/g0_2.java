/*
 * Gets WorkManager for a context and enqueues work through it. a1 makes a new wrapper on each
 * call, but all wrappers use the process's single WorkManager.
 */
package q4;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;
import androidx.work.WorkRequest;

import java.util.List;

/** WorkManager under the app's name: a1 is getInstance, Y0 is enqueue. */
public final class g0_2 {
   private final WorkManager workManager;

   private g0_2(WorkManager workManager) {
      this.workManager = workManager;
   }

   public static g0_2 a1(Context context) {
      // On a device the start-up provider has initialised WorkManager by now; a host that
      // installs no providers runs the same initializer here.
      if (!WorkManager.isInitialized()) {
         // Running the initializer here lets getInstance succeed instead of throwing because
         // WorkManager was never initialised.
         AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer.class);
      }
      return new g0_2(WorkManager.getInstance(context));
   }

   public Operation Y0(List<? extends WorkRequest> requests) {
      // The returned Operation reports when the requests have been stored, not when the work runs.
      return workManager.enqueue(requests);
   }
}
