/*
 * Direct-chat screen that shows its layout and sets the action bar's title, up option and
 * background colour. It then sets a white navigation bar and picks icon flags from dark mode. Its
 * menu has a follow item handled by MainMenuClickListener with index 6. Back and the up arrow
 * share one path. When the launching intent has "Reference" true, the app's media interstitial
 * count is reset if the application is a DelegateApp, e_2.H(this) runs and the screen finishes;
 * otherwise default back handling applies.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.e_2;

import app.ui2.BaseActivity;
import app.ui2.MainMenuClickListener;

import kotlin.jvm.internal.Intrinsics;

import statussaver.statusdownloader.videodownloader.DelegateApp;

import logging.LogProvider;

import theme.ThemeUtils;

import androidx.core.view.MenuHost;

public final class DirectChatActivity extends BaseActivity implements MenuHost {

    @Override
    public final void onBackPressed() {
        Log.e("TAG", "onBackPressed: ---->>>>>>>" + getIntent().getBooleanExtra("Reference", false));
        // A missing extra reads as false, so a normal launch falls through to the default back
        // handling.
        if (getIntent().getBooleanExtra("Reference", false)) {
            Context applicationContext = getApplicationContext();
            // When the application context is not a DelegateApp, the counter reset is skipped but
            // the rest of this path still runs.
            DelegateApp delegateApp = applicationContext instanceof DelegateApp ? (DelegateApp) applicationContext : null;
            if (delegateApp != null) {
                delegateApp.resetShowMediaInterCount();
            }
            e_2.H(this);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(statussaver.statusdownloader.videodownloader.R.layout.activity_direct_chat);
        r();
        ActionBar supportActionBar = r();
        // Unlike AddWidgetActivity, a missing action bar throws here and stops onCreate.
        Intrinsics.checkNotNull(supportActionBar);
        String title = getString(statussaver.statusdownloader.videodownloader.R.string.direct_chat);
        // the toolbar shows the title only while the title display option is set
        supportActionBar.setTitle(title);
        ActionBar supportActionBar2 = r();
        Intrinsics.checkNotNull(supportActionBar2);
        int displayOptions = supportActionBar2.getDisplayOptions();
        // Only DISPLAY_HOME_AS_UP (4) is set here; for example, options 8 become 12.
        supportActionBar2.setDisplayOptions(displayOptions & ~4 | 4);
        ActionBar supportActionBar3 = r();
        Intrinsics.checkNotNull(supportActionBar3);
        ColorDrawable drawable = new ColorDrawable(getResources().getColor(statussaver.statusdownloader.videodownloader.R.color.statusBarColor));
        supportActionBar3.setBackgroundDrawable(drawable);
        ActionBar supportActionBar4 = r();
        Intrinsics.checkNotNull(supportActionBar4);
        supportActionBar4.show();
        getWindow().setNavigationBarColor(getApplication().getResources().getColor(statussaver.statusdownloader.videodownloader.R.color.white));
        boolean isDarkModeOn = ThemeUtils.isDarkMode(this);

        // Light mode sets dark navigation icons, and dark mode clears every system UI flag by
        // passing 0.
        if (!isDarkModeOn) {
            LogProvider.logger.log("Light Mode");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            LogProvider.logger.log("Light Mode false");
            getWindow().getDecorView().setSystemUiVisibility(0);

        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "getMenuInflater(...)");
        menuInflater.inflate(statussaver.statusdownloader.videodownloader.R.menu.direct_chat_menu, menu);
        LogProvider.logger.log("creating menus");
        // The click listener is attached straight to the inflated follow item, so it handles that
        // item before onOptionsItemSelected is reached.
        menu.findItem(statussaver.statusdownloader.videodownloader.R.id.followMenu)
                .setOnMenuItemClickListener(new MainMenuClickListener(this, 6));
        // The superclass result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow goes through the onBackPressed override above, so the "Reference" handling
        // applies to it too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
