/*
 * Shows the settings layout under a titled action bar with an up button and a coloured background,
 * and picks light or dark navigation-bar icons from the theme. A "Reference" intent extra changes
 * two things: creation calls resetShowMediaInterCount on DelegateApp, and back leaves through
 * e_2.H and finish() instead of the default. Each onStop sends a "main.act.pause" broadcast.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.e_2;

import app.ui2.BaseActivity;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;

import ue.d_2;

import app.ads.AdHost;

import theme.ThemeUtils;

public final class SettingsActivity extends BaseActivity implements AdHost {
    @Override
    public final void onBackPressed() {
        // When opened with "Reference", back opens the app's start (e_2.H) and finishes instead of
        // the default back handling.
        if (getIntent().getBooleanExtra("Reference", false)) {
            e_2.H(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);

        Log.e("TAG", "onCreate: --->>>" + getIntent().getBooleanExtra("Reference", false));

        r();
        // sets the action bar title
        ActionBar supportActionBar = r();
        r9.a_2.h(supportActionBar);
        String title = getString(R.string.setting);
        supportActionBar.setTitle(title);

        // shows the home-as-up button
        ActionBar supportActionBar2 = r();
        r9.a_2.h(supportActionBar2);
        supportActionBar2.setDisplayHomeAsUpEnabled(true);

        ActionBar supportActionBar3 = r();
        r9.a_2.h(supportActionBar3);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.statusBarColor));
        supportActionBar3.setBackgroundDrawable(colorDrawable);

        ActionBar supportActionBar4 = r();
        r9.a_2.h(supportActionBar4);
        supportActionBar4.show();

        // The navigation bar is white, which is why light mode asks for dark icons below.
        getWindow().setNavigationBarColor(getApplication().getResources().getColor(R.color.white));

        // In dark mode the flags are set to 0, which clears the light-navigation-bar flag and any
        // other system UI flags on the decor view. Otherwise SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        // requests dark icons.
        if (ThemeUtils.isDarkMode(this)) {
            d_2.a.c("Light Mode false");
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            d_2.a.c("Light Mode");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        if (getIntent().getBooleanExtra("Reference", false)) {
            Context applicationContext = getApplicationContext();
            DelegateApp baseApp = null;

            // Only a DelegateApp application context gets the reset; any other type is skipped.
            if (applicationContext instanceof DelegateApp) {
                baseApp = (DelegateApp) applicationContext;
            }

            if (baseApp != null) {
                baseApp.resetShowMediaInterCount();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        r9.a_2.k(item, "item");
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The up button goes through onBackPressed, so a Reference launch also exits through
        // e_2.H.
        onBackPressed();
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The broadcast is sent on every stop, including when the activity is covered or
        // recreated.
        sendBroadcast(new Intent("main.act.pause"));
    }
}
