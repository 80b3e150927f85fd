package ue;

/** The app's shared logger under the name these files use. */
public final class LogProvider extends logging.LogProvider {
   private LogProvider() {
   }
}
