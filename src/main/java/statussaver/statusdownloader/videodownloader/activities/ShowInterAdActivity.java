/*
 * Shows an ad-loading screen and keeps an InterAdTimer in step with the activity's foreground
 * state. onCreate sets a white status bar, with dark system bar icons in light mode and default
 * icons in dark mode. Each resume sets isResumed and starts the timer unless adShown is already
 * true, and each pause clears isResumed and cancels the timer, so it only runs in the foreground.
 * The back button does nothing here, and getInterAdKey reads the requested ad key from the
 * launching intent.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import theme.ThemeUtils;

import logging.LogProvider;

import statussaver.statusdownloader.videodownloader.R;

import app.ui2.BaseActivity;
import app.ui2.InterAdTimer;

public final class ShowInterAdActivity extends BaseActivity {
    public boolean adShown;
    public boolean isResumed;
    public int attemptCount;
    public final InterAdTimer timer = new InterAdTimer(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_loading_dialog_view);

        getWindow().setStatusBarColor(getApplication().getResources().getColor(R.color.white));
       // The light-bar flags make the status and navigation bar icons dark so they stay visible on
       // the white bar; passing 0 clears both flags.
       if (!ThemeUtils.isDarkMode(this)){
           LogProvider.logger.log("Light Mode");
           getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

       }
       else{
           LogProvider.logger.log("Light Mode false");
           getWindow().getDecorView().setSystemUiVisibility(0);
       }
    }
    @Override
    public final void onPause() {
        this.isResumed = false;
        this.timer.cancel();
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
        LogProvider.logger.log("affadsfdsaf----???" + this.adShown);
        if (!this.adShown) {
            this.timer.start();
        }
    }

    public final Integer getInterAdKey() {
        Intent intent = getIntent();
        // Returns -2 when the intent lacks the "InterAdKey" extra, and null only when there is no
        // intent at all.
        return intent != null ? Integer.valueOf(intent.getIntExtra("InterAdKey", -2)) : null;
    }
    /**
     * The override does not call super, so pressing back neither finishes nor leaves this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
