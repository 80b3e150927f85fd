/*
 * One listener class serves several task completions, and kind chooses the body when the task
 * completes.
 */
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.LogProvider;

/** The app's merged task listeners: {@code kind} picks the body. */
public final class ConfigFetchListener implements OnCompleteListener<Boolean> {
   public final int kind;

   public ConfigFetchListener(int kind) {
      this.kind = kind;
   }

   @Override
   public void onComplete(Task<Boolean> task) {
      switch (this.kind) {
         case 13:
            // The remote config fetch at start-up ended: its outcome is only logged.
            if (task.isSuccessful()) {
               LogProvider.logger.log("Config params updated: " + task.getResult());
            } else {
               LogProvider.logger.log("Config fetch failed");
            }
            return;
         // An unknown kind is not rejected at construction; it throws only once the task
         // completes, on the thread that delivers the completion.
         default:
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
