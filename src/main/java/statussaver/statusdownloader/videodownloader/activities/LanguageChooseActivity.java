/*
 * Language picker screen built on ChooseLanguageBase, which calls back into loadNativeAd and
 * onLanguageSelected. onCreate reads the isFirstStart extra, applies the saved locale, hides the
 * action bar and paints the system bars. The same flag decides whether the native ad is shown,
 * whether the back arrow is visible and where the screen goes when no language is picked. A chosen
 * language is saved, applied to the resources, and MainActivity is started as a fresh task.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.belraren.illuminator.ChooseLanguageBase;

import h0.b_2;

import app.ui2.ObserverWrapper;

import java.util.Locale;

import platform.ContextUtils;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;

import logging.Logger;
import logging.LogProvider;

import localization.LocaleWrapper;

import contracts.ActivityCallbacks;

import ads.AdsUtils;

import helpers.HelperFactory;

import app.callbacks.ResultCallback;

import theme.ThemeUtils;

public final class LanguageChooseActivity extends ChooseLanguageBase implements ActivityCallbacks {
    public boolean isFirstStart;

    @Override
    public final void loadNativeAd(final FrameLayout frameLayout) {
        Logger logger = LogProvider.logger;
        Context applicationContext = getApplicationContext();
        DelegateApp delegateApp = applicationContext instanceof DelegateApp ? (DelegateApp) applicationContext : null;
        logger.log("0nativeAdpair--->>" + (delegateApp != null ? delegateApp.nativeAdLiveData : null));
        Context applicationContext1;
        // On first start the ad container is filled by observing the app's native-ad LiveData,
        // tied to this activity's lifecycle. Otherwise it is hidden.
        if (isFirstStart) {
            logger.log("LANGUAGE_VAL_COLLAP_BANNER-->2");
            logger.log("nativeAds->"+AdsUtils.getRemoteValue("show_language_native_ad"));

            Log.e("TAGABCD", "0nativeAds: ");
            applicationContext1 =  getApplicationContext();
            // If the application is not a DelegateApp, or it holds no LiveData, nothing is
            // observed and the container keeps its current visibility.
            DelegateApp delegateApp1 = applicationContext1 instanceof DelegateApp ? (DelegateApp) applicationContext1 : null;
            if (delegateApp1 != null) {
               MutableLiveData nativeAdLiveData = delegateApp1.nativeAdLiveData;
               if (nativeAdLiveData != null) {
                  ResultCallback resultCallback = new ResultCallback(  this, 6, frameLayout);
                  nativeAdLiveData.observe(this,
                         new ObserverWrapper(0, resultCallback));
               }
            }
        } else {
         frameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context is passed through unwrapped; any other is wrapped by LocaleWrapper before
        // the base context is set.
        super.attachBaseContext(context != null ? LocaleWrapper.wrap(context) : null);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is in place before any base-class setup runs.
        isFirstStart = getIntent().getBooleanExtra("isFirstStart", false);
        super.onCreate(savedInstanceState);

        // Apply the saved language to the resources
        String l = ContextUtils.getPreferences(this).getLanguage();
        // The saved language code becomes the resources' locale before the screen's text is drawn.
        Locale locale = new Locale(l);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        if (DelegateApp.splashInterAd != null) {
          HelperFactory.setShowCounter(this, 0);
        }
        androidx.appcompat.app.ActionBar supportActionBar = this.r();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        // The translucent flag is cleared and system-bar backgrounds enabled so the colours set
        // below are applied to the bars.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        View decorView = getWindow().getDecorView();

        if (!ThemeUtils.isDarkMode(this)) {
            LogProvider.logger.log("Light Mode");
            // Light theme: dark icons on both bars, to match the white bar colour set below.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            LogProvider.logger.log("Light Mode false");
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }


        Window window8 = getWindow();
        Object sentinel = g0.f_2.a;
        int num = R.color.white;
        int color = b_2.a(this, num);
        // Both status and navigation bars take the value derived from R.color.white.
        window8.setStatusBarColor(color);
        getWindow().setNavigationBarColor(b_2.a(this, num));
        // On first start the back arrow is hidden.
        if(isFirstStart){
            ImageView ivBackArrow28 = findViewById(R.id.imageViewBackArrow);
            View imageView = ivBackArrow28;
            if (ivBackArrow28 != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Premium users get the native-ad container hidden on every resume.
        if (AdsUtils.isPremium(this)) {
           FrameLayout nativeAdContainer16 =  findViewById(R.id.nativeAdLanguage);
            FrameLayout container = nativeAdContainer16;
            if (nativeAdContainer16 != null) {
                container.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onLanguageSelected(final String language, final String selectedLanguageName) {
        // The isFirstTime flag is cleared even when no language is chosen.
        HelperFactory.getPreferences(this).putBoolean("isFirstTime", false);
        if (language != null) {
            LogProvider.logger.log("Language Chooser Language-->" + language);
           ContextUtils.getPreferences(this).setLanguage(language);

            // The display name is stored next to the language code in the same preferences.
            ContextUtils.getPreferences(this).preferences.edit().putString("languageSelectedName", selectedLanguageName).apply();

            // Apply the selected language to the resources
            Locale locale = new Locale(language);
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with NEW_TASK starts MainActivity fresh so it builds its text in the new
            // locale.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            // No language on first start still goes on to MainActivity; later visits just go back.
            if(isFirstStart) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }else{
               super.onBackPressed();
            }
        }

    }
}
