/*
 * Base for the app's activities. onCreate applies the stored language to the resources before the
 * superclass creates the activity, then sets the window's navigation bar colour and system UI
 * flags. attachBaseContext wraps the incoming context. onResume sets DelegateApp.firstLaunch to
 * true and onStop sets it to false, each before calling the superclass.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Locale;

import logging.LogProvider;
import prefs.ContextUtils;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;

public abstract class BaseActivity extends j.l_2 {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      String language = ContextUtils.prefs(this).getLanguage();

      // The locale is applied before super.onCreate, so resources read afterwards use the stored
      // language.
      Locale locale = new Locale(language);
      Configuration configuration = new Configuration();
      configuration.setLocale(locale);
      this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());

      super.onCreate(savedInstanceState);

      // Each setSystemUiVisibility call replaces the whole flag value, so after these three calls
      // only the final 0 remains.
      this.getWindow().getDecorView().setSystemUiVisibility(8192);
      this.getWindow().setNavigationBarColor(this.getApplication().getResources().getColor(R.color.white));
      this.getWindow().getDecorView().setSystemUiVisibility(16);
      LogProvider.logger.log("Light Mode false");
      this.getWindow().getDecorView().setSystemUiVisibility(0);
   }

   @Override
   public void attachBaseContext(Context base) {
      // A null base is passed straight to the superclass without wrapping.
      super.attachBaseContext(base != null ? xd.t_2.C(base) : null);
   }

   @Override
   public void onResume() {
      Context context = this.getApplicationContext();
      DelegateApp app;
      if (context instanceof DelegateApp) {
         app = (DelegateApp) context;
      } else {
         app = null;
      }

      if (app != null) {
         app.firstLaunch = true;
      }

      super.onResume();
   }

   @Override
   public void onStop() {
      Context context = this.getApplicationContext();
      DelegateApp app;
      if (context instanceof DelegateApp) {
         app = (DelegateApp) context;
      } else {
         app = null;
      }

      if (app != null) {
         app.firstLaunch = false;
      }

      super.onStop();
   }
}
