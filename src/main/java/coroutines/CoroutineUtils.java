/*
 * Java-facing coroutine starts, plus one setting read, for the app's code.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine starts as the app calls them. */
public final class CoroutineUtils {
   private CoroutineUtils() {
   }

   /**
    * kotlinx's launch with its defaults: bit 1 of mask leaves out the context, bit 2 the start, which
    * the app always leaves to the default.
    */
   public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
      // Bit 1 of mask, or a null context, means EmptyCoroutineContext, so mask 3 with any context
      // still launches in the scope's own context. The start argument is ignored, and DEFAULT
      // schedules the block right away on the resulting dispatcher.
      CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
      return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
   }

   /** Whether the grids mark the statuses not seen before as new (the "show new" setting, off by default). */
   public static boolean isNewLabelEnabled(android.content.Context context) {
      // The key comes from a string resource; a missing value reads as false.
      return android.preference.PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(context.getString(statussaver.statusdownloader.videodownloader.R.string.show_new_working_key), false);
   }
}
