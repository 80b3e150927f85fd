package logging;

import timber.log.Timber;

/** The app's shared logger under each name its callers use. */
public class LogProvider {
   public static final Logger logger = Logger.INSTANCE;
   public static final Logger INSTANCE = logger;
   public static final Logger Companion = logger;
   public static final Logger shared = logger;
   public static final Logger instance = logger;

   protected LogProvider() {
   }

   public static void logError(Throwable error) {
      Timber.e(error);
   }

   public static void logMessage(String message) {
      logger.log(message);
   }

   public static void i(String message) {
      logger.info(message);
   }
}
