package statussaver.statusdownloader.videodownloader.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import com.bumptech.glide.e_2;

import app.ui2.BaseActivity;

import j.w0_2;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;

import ue.d_2;

import prerequisite.f_2;

import app.ads.AdHost;

import app.config.SubscriptionProductMapper;

/**
 * Settings screen. The "Reference" extra changes what back does and resets the media interstitial
 * counter.
 */
public final class SettingsActivity extends BaseActivity implements AdHost {
    @Override
    public final void onBackPressed() {
        // When opened with "Reference", back runs e_2.H and finishes instead of the default back
        // handling.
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
        f_2 supportActionBar = r();
        r9.a_2.h(supportActionBar);
        String title = getString(R.string.setting);
        ToolbarWidgetWrapper decorToolbar = (ToolbarWidgetWrapper) ((w0_2) supportActionBar).l;
        decorToolbar.mTitleSet = true;
        decorToolbar.mTitle = title;
        // Bit 8 is ActionBar.DISPLAY_SHOW_TITLE; the toolbar text changes only while that option
        // is on, though the title is stored either way.
        if ((decorToolbar.mDisplayOpts & 8) != 0) {
            Toolbar toolbar = decorToolbar.mToolbar;
            toolbar.setTitle(title);
            if (decorToolbar.mTitleSet) {
                r0.w0_2.o(toolbar.getRootView(), title);
            }
        }

        // shows the home-as-up button
        f_2 supportActionBar2 = r();
        r9.a_2.h(supportActionBar2);
        w0_2 decorActionBar = (w0_2) supportActionBar2;
        ToolbarWidgetWrapper decorToolbar2 = (ToolbarWidgetWrapper) decorActionBar.l;
        int displayOptions = decorToolbar2.mDisplayOpts;
        decorActionBar.o = true;
        // Sets bit 4, DISPLAY_HOME_AS_UP, and keeps the other bits; options 8 become 12.
        decorToolbar2.setDisplayOptions(displayOptions & ~4 | 4);

        f_2 supportActionBar3 = r();
        r9.a_2.h(supportActionBar3);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.statusBarColor));
        ((w0_2) supportActionBar3).k.setPrimaryBackground(colorDrawable);

        f_2 supportActionBar4 = r();
        r9.a_2.h(supportActionBar4);
        supportActionBar4.B();

        getWindow().setNavigationBarColor(getApplication().getResources().getColor(R.color.white));

        // In dark mode all UI flags are cleared. Otherwise the light-navigation-bar flag gives
        // dark icons on the white bar set above.
        if (SubscriptionProductMapper.isDarkMode(this)) {
            d_2.a.c("Light Mode false");
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            d_2.a.c("Light Mode");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // The counter reset needs both the extra and an application context that is a DelegateApp;
        // otherwise nothing is reset.
        if (getIntent().getBooleanExtra("Reference", false)) {
            Context applicationContext = getApplicationContext();
            DelegateApp baseApp = null;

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
        onBackPressed();
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Sent on every stop, however the screen was opened.
        sendBroadcast(new Intent("main.act.pause"));
    }
}
