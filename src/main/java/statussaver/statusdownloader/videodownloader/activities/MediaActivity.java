/*
 * Shows a list of status media items in a horizontal ViewPager2, starting at the index from the
 * "position" intent extra, with the current item's timestamp in the action bar text. The list
 * comes from the mediaList holder and is copied into a StatusPagerAdapter. Page changes go to a
 * MediaPageListener, which also gets the same date TextView. The back, share, repost, save,
 * details and delete buttons each get a MediaActivityClickListener with its own code. showInterAd
 * keeps an interstitial counter in preferences and runs on first creation and again on back.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.wy0;

import dd.g_2;

import app.dispatch.LazyViewModelSupplier;
import app.dispatch.LazyInitializer;

import g0.f_2;

import app.ui2.SwitchingSupplier;
import app.ui2.MediaActivityClickListener;
import app.ui2.BaseActivity;
import app.ui2.MediaRunnable;
import app.ui2.MediaPageListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.adapter.StatusPagerAdapter;

import le.StatusViewModel;

import media.MediaItem2;
import media.MediaType;

import pd.n_2;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;

import ue.d_2;

import app.utils.Toaster;

import adsloader.PrefsHolder;

import app.ads.AdHost;

import helpers.HelperFactory;

import config.AdsUtils;

public final class MediaActivity extends BaseActivity implements AdHost {
    public static final int DEFAULT_FLAG = 0;

    public final g_2 mediaList;
    public final ViewModelLazy viewModel;

    @Nullable
    public StatusPagerAdapter mediaAdapter;

    public MediaActivity() {
        // ViewModelLazy builds StatusViewModel on first read, using suppliers bound to this
        // activity, so the constructor creates no view model yet.
        LazyViewModelSupplier factoryProducer = new LazyViewModelSupplier(this, 8);
        this.viewModel = new ViewModelLazy(n_2.a(StatusViewModel.class), new LazyViewModelSupplier(this, 9), factoryProducer, new SwitchingSupplier(this, 2));
        this.mediaList = new g_2(LazyInitializer.PENDING_COPY);
    }

    public final AppCompatButton getSaveButton() {
        return (AppCompatButton) findViewById(R.id.btn_save);
    }

    @Override
    public final void onBackPressed() {
        // The counter update runs before the default back handling finishes the activity.
        showInterAd(true);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        final TextView findViewById = (TextView) findViewById(R.id.media_actionbar_tv);
        ConstraintLayout media_actionBar = (ConstraintLayout) findViewById(R.id.media_actionBar);
        media_actionBar.bringToFront();
        findViewById(R.id.media_back_btn).setOnClickListener(new MediaActivityClickListener(this, 0));
        Object contextLock = f_2.a;
        getWindow().setNavigationBarColor(h0.b_2.a(this, R.color.org_black));
        getWindow().setStatusBarColor(h0.b_2.a(this, R.color.org_black));
        if (r() != null) {
            androidx.appcompat.app.ActionBar supportActionBar = r();
            r9.a_2.h(supportActionBar);
            supportActionBar.hide();
        }
        d_2.a.c("name: %s", getMediaList().size());
        // This is -1 when the extra is missing. ViewPager2 clamps the index in setCurrentItem
        // below, so -1 opens the first page.
        final int intExtra = getIntent().getIntExtra("position", -1);
        // finish() only schedules the close, so the rest of onCreate still runs on an empty list,
        // and getCurrentItem2 then returns a placeholder item.
        if (getMediaList().isEmpty()) {
            finish();
        } else if (getMediaList().size() <= 0) {
            finish();
        }
        // This runs only on first creation, so a rotation or other recreation does not advance the
        // counter again. Any failure shows as a toast instead of ending onCreate.
        if (savedInstanceState == null) {
            try {
                showInterAd(false);
            } catch (Throwable e) {
                Toaster.show(this, "data_crash_at_media_Activity : ", String.valueOf(e.getMessage()));
            }
        }
        StatusPagerAdapter mediaAdapter;
        mediaAdapter = new StatusPagerAdapter(this);
        this.mediaAdapter = mediaAdapter;
        ViewPager2 viewPager = getViewPager();
        viewPager.setAdapter(mediaAdapter);
        StatusPagerAdapter adapter = this.mediaAdapter;
        if (adapter != null) {
            ArrayList<MediaItem2> list = getMediaList();
            if (list != null) {
                // The adapter gets its own copy of the list, and the insert notice covers indices
                // 0 to size-1.
                adapter.items = new ArrayList(list);
                adapter.notifyItemRangeInserted(0, list.size());
            }
        }

        // This has to come after the items are set, since ViewPager2 clamps against the adapter
        // count and ignores the call while the adapter has no items. Passing false jumps without
        // the scroll animation, so getCurrentItem2 below already sees the new page.
        getViewPager().setCurrentItem(intExtra, false);

        ((AppCompatButton) findViewById(R.id.btn_share)).setOnClickListener(new MediaActivityClickListener(this, 1));
        ((AppCompatButton) findViewById(R.id.btn_repost)).setOnClickListener(new MediaActivityClickListener(this, 2));
        getSaveButton().setOnClickListener(new MediaActivityClickListener(this, 3));
        ((AppCompatButton) findViewById(R.id.btn_details)).setOnClickListener(new MediaActivityClickListener(this, 4));
        ((AppCompatButton) findViewById(R.id.btn_delete)).setOnClickListener(new MediaActivityClickListener(this, 5));

        Locale locale = Locale.UK;
        // The pattern gives 12-hour time, the am/pm marker, four spaces, then day/month/year;
        // 14:05 formats its time part as 02:05.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a    dd/MM/yyyy", locale);

        // The item's date is treated as epoch milliseconds for java.util.Date, and the text is set
        // once here for the starting page.
        Long valueOf = this.getCurrentItem2().date;
        r9.a_2.h(valueOf);
        long timestamp = valueOf;

        TextView textView2 = findViewById;
        textView2.setText(simpleDateFormat.format(new Date(timestamp)));
        // onCreate runs on the main thread, so runOnUiThread runs the task at once rather than
        // posting it.
        runOnUiThread(new MediaRunnable(this, 0));

        h0.a_2.b(this, R.drawable.ic_media_repost);
        h0.a_2.b(this, R.drawable.ic_media_repost_b);
        g_2 pageLazy = new g_2(LazyInitializer.DATE_TIME_FORMAT);
        ViewPager2 viewPager2 = getViewPager();
        // The listener gets the date TextView and a separate holder built from DATE_TIME_FORMAT,
        // and it is registered only after the start page is set.
        MediaPageListener mediaPageListener = new MediaPageListener(this, findViewById, pageLazy);
        viewPager2.registerOnPageChangeCallback(mediaPageListener);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        r9.a_2.k(item, "item");
        // Only the toolbar home button is handled here. It goes through onBackPressed so the
        // counter update runs just as it does for the system back.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        d_2.a.c("   On  Activity Pause  ");
    }

    @Override
    public final void onResume() {
        super.onResume();
        d_2.a.c("   On  Activity Resume   ");
    }

    /**
     * Interstitial counter. A missing count (-1) is only set to 0. Otherwise the count goes up by
     * one each call, except at a multiple of the interval, where it goes up only when
     * DelegateApp.mediaInterAd is set. With interval 3 and an ad present: 0→1, 1→2, 2→3, 3→4.
     * Without an ad the count stays at 3.
     */
    public final void showInterAd(boolean isUpdate) {
        PrefsHolder prefsStore = HelperFactory.getPreferences(this);
        String string = getString(R.string.show_media_inter_count);
        r9.a_2.j(string, "getString(...)");
        // -1 is the default for a key that was never written, and the last branch turns it into 0.
        int count = prefsStore.prefs.getInt(string, -1);
        Integer intervalValue = AdsUtils.getShowInterCount();
        // A missing interval setting counts as 1.
        int interval = intervalValue != null ? intervalValue.intValue() : 1;

        if (count >= 0) {
            // From back with a stored count above zero, the method ends here and writes nothing. A
            // count of exactly 0 still goes on, so that back press can move it to 1.
            if (count > 0 && isUpdate) {
                return;
            }
            Log.e("TAG", "checkToShowInterAd: ");
            // Math.max keeps the divisor at least 1, so an interval of 0 or below cannot throw
            // ArithmeticException and makes every count a multiple; for example, interval 0 with
            // count 5 behaves as interval 1.
            if (count % Math.max(interval, 1) == 0) {
                if (DelegateApp.mediaInterAd != null) {
                    // Only this branch calls setShowCounter, and only when
                    // DelegateApp.mediaInterAd is non-null.
                    HelperFactory.setShowCounter(this, 1);
                    d_2.a.c(wy0.i("Ad Show Count :           ", count));
                    int nextCount = count + 1;
                    d_2.a.c(wy0.i("Ad Show Count : 1          ", nextCount));
                    PrefsHolder prefsStore2 = HelperFactory.getPreferences(this);
                    String string2 = getString(R.string.show_media_inter_count);
                    r9.a_2.j(string2, "getString(...)");
                    prefsStore2.writeCount(nextCount, string2);
                }
            } else {
                // Between multiples the count always advances: with interval 3, a count of 4 is
                // stored as 5.
                d_2.a.c(wy0.i("Ad Show Count :           ", count));
                int nextCount = count + 1;
                d_2.a.c(wy0.i("Ad Show Count : 1          ", nextCount));
                PrefsHolder prefsStore3 = HelperFactory.getPreferences(this);
                String string3 = getString(R.string.show_media_inter_count);
                r9.a_2.j(string3, "getString(...)");
                prefsStore3.writeCount(nextCount, string3);
            }
        } else {
            PrefsHolder prefsStore4 = HelperFactory.getPreferences(this);
            String string4 = getString(R.string.show_media_inter_count);
            r9.a_2.j(string4, "getString(...)");
            // Once 0 is stored, the next call takes the branch that needs
            // DelegateApp.mediaInterAd, because 0 is a multiple of every interval.
            prefsStore4.writeCount(0, string4);
        }
    }

    public final MediaItem2 getCurrentItem2() {
        MediaItem2 mediaItem;
        if (!getMediaList().isEmpty()) {
            // The item is picked by the pager's current page, so it matches the screen only once
            // the adapter and pager are set up.
            mediaItem = getMediaList().get(getViewPager().getCurrentItem());
        } else {
            // An empty list yields a placeholder image item and schedules finish(), so callers
            // always get a non-null item.
            mediaItem = new MediaItem2(123L, "dummy", "dummy", MediaType.IMAGE);
            finish();
        }
        r9.a_2.h(mediaItem);
        return mediaItem;
    }

    public final ViewPager2 getViewPager() {
        return (ViewPager2) findViewById(R.id.media_viewPager);
    }

    /** Whether a tap on a still video preview moves to the next page rather than the previous one. */
    public boolean tapShowsNext;

    /** Moves the pager to the next page. */
    public final void next() {
        // ViewPager2 clamps the index, so on the last page the pager stays where it is.
        getViewPager().setCurrentItem(getViewPager().getCurrentItem() + 1);
    }

    /** Moves the pager to the previous page. */
    public final void previous() {
        // On the first page, -1 clamps to 0 and the page does not change.
        getViewPager().setCurrentItem(getViewPager().getCurrentItem() - 1);
    }

    public final ArrayList<MediaItem2> getMediaList() {
        // Each call reads the mediaList holder again and casts its value to ArrayList, and callers
        // index into that list directly.
        return (ArrayList) this.mediaList.getValue();
    }
}
