/*
 * Static access point for Java callers: the shared Logger object, plus logError, which passes a
 * throwable to Timber at error level.
 */
package logging;

import timber.log.Timber;

/** The app's shared logger ({@link Logger}) and its error log. */
public final class LogProvider {
   public static final Logger logger = Logger.INSTANCE;

   private LogProvider() {
   }

   public static void logError(Throwable error) {
      Timber.e(error);
   }
}
