/*
 * Screen with three buttons, each wired to a WidgetAddClickListener given this activity and an
 * index of 0, 1 or 2. onCreate also sets the action bar's title, up and home options and
 * background colour, then picks the navigation bar icon style from dark mode. requestPinWidget
 * asks the system, on API 26 and above, to pin the given widget provider. It shows "added" when
 * pinning is supported and "add manually" when it is not. Below API 26 it does nothing.
 */
package statussaver.statusdownloader.videodownloader.activities;

import a6.WidgetPinHelper;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.u0_2;

import kotlin.Lazy;

import app.ui2.BaseActivity;
import app.ui2.WidgetAddClickListener;

import me.AddWidgetBinding;

import kotlin.jvm.internal.Intrinsics;

import logging.LogProvider;

import theme.ThemeUtils;

import androidx.core.view.MenuHost;

public final class AddWidgetActivity extends BaseActivity implements MenuHost {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Created on the first getValue call in onCreate and reused for every later read, so all three
     * buttons come from the same inflated layout.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new u0_2(6, this));


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((AddWidgetBinding) this.binding.getValue()).root);
        ((AddWidgetBinding) this.binding.getValue()).first.setOnClickListener(new WidgetAddClickListener(this, 0));
        ((AddWidgetBinding) this.binding.getValue()).second.setOnClickListener(new WidgetAddClickListener(this, 1));
        ((AddWidgetBinding) this.binding.getValue()).third.setOnClickListener(new WidgetAddClickListener(this, 2));

        // Each action bar step below is null-checked separately, so without an action bar every
        // one is skipped and the buttons still work.
        ActionBar supportActionBar = r();
        if (supportActionBar != null) {
            String title = getString(statussaver.statusdownloader.videodownloader.R.string.add_widget);
            // the toolbar shows the title only while the title display option is set
            supportActionBar.setTitle(title);
        }
        ActionBar supportActionBar2 = r();
        if (supportActionBar2 != null) {
            int displayOptions = supportActionBar2.getDisplayOptions();
            // Clearing and then setting the bit turns on ActionBar.DISPLAY_HOME_AS_UP (4) and
            // leaves other options alone; for example, options 8 become 12.
            supportActionBar2.setDisplayOptions(displayOptions & ~4 | 4);
        }
        ActionBar supportActionBar3 = r();
        if (supportActionBar3 != null) {
            // The same pattern sets DISPLAY_SHOW_HOME (2).
            supportActionBar3.setDisplayOptions(supportActionBar3.getDisplayOptions() & ~2 | 2);
        }
        ActionBar supportActionBar4 = r();
        if (supportActionBar4 != null) {
            supportActionBar4.show();
        }
        ActionBar supportActionBar5 = r();
        if (supportActionBar5 != null) {
            ColorDrawable drawable = new ColorDrawable(getResources().getColor(statussaver.statusdownloader.videodownloader.R.color.statusBarColor));
            supportActionBar5.setBackgroundDrawable(drawable);
        }

        boolean isDarkModeOn = ThemeUtils.isDarkMode(this);

        // Light mode sets the light-navigation-bar flag for dark icons, and dark mode clears every
        // system UI flag by passing 0.
        if (!isDarkModeOn) {
            LogProvider.logger.log("Light Mode");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            LogProvider.logger.log("Light Mode false");
            getWindow().getDecorView().setSystemUiVisibility(0);

        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home item is the up arrow enabled in onCreate, so it acts the same as the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The component and the "added" string come from addWidgetActivity, while the system service
     * and both toasts use this activity.
     */
    public final void requestPinWidget(AddWidgetActivity addWidgetActivity, Class<?> widget) {
        boolean z;
        // On API levels below 26 no request is made and no toast is shown.
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager widgetManager = getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(addWidgetActivity, widget);
            if (widgetManager != null) {
                z = widgetManager.isRequestPinAppWidgetSupported();
            } else {
                // A missing AppWidgetManager is treated like a launcher that can't pin, giving the
                // "add manually" toast.
                z = false;
            }
            if (z) {
                WidgetPinHelper.requestPin(widgetManager, componentName);
                // This toast appears right after the request call returns.
                Toast.makeText(this, addWidgetActivity.getString(statussaver.statusdownloader.videodownloader.R.string.added), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, getString(statussaver.statusdownloader.videodownloader.R.string.add_manually), Toast.LENGTH_SHORT).show();
        }
    }
}
