/*
 * Returns a new context built on a copied configuration, with the saved language code set as both
 * its locale and its layout direction.
 */
package localization;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import locale.LocaleStore;

/** Wraps a base context so that its resources use the language saved in {@link LocaleStore}. */
public final class LocaleWrapper {
   private LocaleWrapper() {
   }

   public static Context wrap(Context base) {
      Locale locale = new Locale(LocaleStore.get(base).languageCode());
      // Copying the configuration leaves the base context's own configuration untouched.
      Configuration configuration = new Configuration(base.getResources().getConfiguration());
      configuration.setLocale(locale);
      // Taking the direction from the locale makes layouts mirror for right-to-left languages such
      // as code "ar".
      configuration.setLayoutDirection(locale);
      return base.createConfigurationContext(configuration);
   }
}
