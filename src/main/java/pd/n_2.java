/*
 * Lets Java code get a KClass from a Java Class wherever a Kotlin API requires one.
 */
package pd;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin's Reflection under the app's name: a(cls) is the Kotlin class of a Java class. */
public final class n_2 {
   private n_2() {
   }

   public static KClass a(Class cls) {
      return Reflection.getOrCreateKotlinClass(cls);
   }
}
