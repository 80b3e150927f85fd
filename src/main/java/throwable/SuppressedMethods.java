/*
 * Resolves Throwable.addSuppressed(Throwable) once, when the class is first loaded, and exposes it
 * as a static Method for reflective calls.
 */
package throwable;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {

  public static final Method addSuppressedMethod;

  static {

      // Look up Throwable.addSuppressed(Throwable) via reflection.
      Method[] methods = Throwable.class.getMethods();
      Method found = null;

      for (int i = 0, z = methods.length; i < z; i++) {

          Method method = methods[i];

          if (method.getName().equals("addSuppressed")) {

              Class<?>[] paramTypes = method.getParameterTypes();

              if (paramTypes.length == 1 && paramTypes[0] == Throwable.class) {
                  found = method;
                  break;
              }
          }
      }

      // Stays null when no public addSuppressed method with a single Throwable parameter is found,
      // so callers must check it before invoking.
      addSuppressedMethod = found;

      //----------------------------

      // Search for Throwable.getSuppressed; the result is not kept.
      for (int i = 0, z = methods.length; i < z && !methods[i].getName().equals("getSuppressed"); i++) {
      }
  }
}
