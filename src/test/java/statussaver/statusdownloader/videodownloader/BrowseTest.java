/*
 * Exercises the main screen's status browsing. Setup writes three status files with staggered
 * modification times into a temporary Android/media tree, passes it to Host.serveMedia, and marks
 * the app as started before. Tests go through start, which waits for the pager's pages, and
 * askForTheFolder, which walks the grant flow and waits for the grid. tile forces a layout so view
 * holders exist to inspect. storedUris and observers read internal state directly (the database
 * rows and LiveData's observer map), and waitFor is reused by AutoSaveTest.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.status.refresh.WhatsAppFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import media.MediaItem2;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import statussaver.statusdownloader.videodownloader.activities.AddWidgetActivity;
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SettingsActivity;

/**
 * A fake Android/media with WhatsApp's .Statuses (two images and a video) served
 * by the phone's documents provider; the WhatsApp tab asks for the folder, the system picker is
 * answered, and the grid lists what the folder holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * One hour in milliseconds; setup ages the files by multiples of it.
     */
    private static final long HOUR = TimeUnit.HOURS.toMillis(1);
    /**
     * A fresh folder for each test, deleted afterwards, so files from one test never reach
     * another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;

    @Before
    public void statusFolderAndLaterRun() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File statuses = new File(tmp.getRoot(), "media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Modification times are 72, one and two hours back, written out of order, so the check
        // tests the sorting rather than the write order.
        long now = System.currentTimeMillis();
        write(new File(statuses, "old.jpg"), now - 72 * HOUR);
        write(new File(statuses, "newest.mp4"), now - HOUR);
        write(new File(statuses, "middle.jpg"), now - 2 * HOUR);
        // The media root is served, not .Statuses itself, so the app must find the status folder
        // inside it.
        Host.serveMedia(new File(tmp.getRoot(), "media"));
        AppStartTest.laterRun();
    }

    @Test
    public void grantedFolderListsTheStatusesNewestFirstWithTheVideoMarked() {
        MainActivity main = start();
        WhatsAppFragment whatsapp = askForTheFolder(main, true);

        List<String> names = new ArrayList<>();
        // Adapter items are cast to MediaItem2 and only their names are compared.
        for (Object item : whatsapp.adapter.items) {
            names.add(((MediaItem2) item).name);
        }
        // Newest first: newest.mp4 (1 h old), middle.jpg (2 h), then old.jpg (72 h), which is
        // still listed.
        assertEquals(List.of("newest.mp4", "middle.jpg", "old.jpg"), names);
        // Only the video's tile shows the play icon.
        assertEquals(View.VISIBLE, tile(whatsapp, 0).findViewById(R.id.status_play_icon).getVisibility());
        assertEquals(View.GONE, tile(whatsapp, 1).findViewById(R.id.status_play_icon).getVisibility());

        // The second page has been granted nothing, so it lists no items and shows its empty
        // layout with the no-file text.
        WhatsAppFragment business = page(main, 1);
        assertEquals(0, business.adapter.getItemCount());
        assertEquals(View.VISIBLE, business.getView().findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(app.getString(R.string.no_file_found), text(business, R.id.emptyTV));
    }

    @Test
    public void cancelledPickerLeavesThePageAsking() {
        MainActivity main = start();
        WhatsAppFragment whatsapp = askForTheFolder(main, false);

        // A cancelled picker stores nothing: the list stays empty, the button still asks for
        // permission, and the whatsappUri preference stays at its default.
        assertEquals(0, whatsapp.adapter.getItemCount());
        assertEquals(app.getString(R.string.allow_permission), text(whatsapp, R.id.emptyBtn));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.whatsappUri), ""));
    }

    @Test
    public void longPressSelectsAndTheToolbarCounts() {
        MainActivity main = start();
        WhatsAppFragment whatsapp = askForTheFolder(main, true);

        // A long press enters selection mode and shows the second toolbar, titled with the count;
        // idleMainLooper lets the posted UI updates run.
        tile(whatsapp, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.selectionMode);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainTopAppbarSelected).getVisibility());
        assertEquals("1 " + app.getString(R.string.selected), ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.mainTopAppbarSelected)).getTitle().toString());

        // Once selection mode is on, a plain click also selects, so the count goes from 1 to 2.
        tile(whatsapp, 2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2 " + app.getString(R.string.selected), ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.mainTopAppbarSelected)).getTitle().toString());
    }

    @Test
    public void savedStatusesAreRecordedOldOnesDeletedAtTheNextStartAndTheOthersMarkedNew() {
        // Turning show_new_working_key on makes unsaved tiles show the new label.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.show_new_working_key), true).commit();
        MainActivity main = start();
        WhatsAppFragment whatsapp = askForTheFolder(main, true);
        // Saves tiles 1 and 2 (middle.jpg and old.jpg). The rows are written off the main thread,
        // so the test waits until both are in table_status.
        tile(whatsapp, 1).findViewById(R.id.status_save).performClick();
        tile(whatsapp, 2).findViewById(R.id.status_save).performClick();
        waitFor(() -> storedUris(main).size() == 2);

        // Building a second MainActivity runs the start-up again. It must leave only middle.jpg's
        // row and remove old.jpg's, which is 72 hours old.
        MainActivity later = start();
        waitFor(() -> storedUris(later).size() == 1);
        assertEquals(((MediaItem2) whatsapp.adapter.items.get(1)).uri, storedUris(later).get(0));
        WhatsAppFragment again = page(later, 0);
        waitFor(() -> again.adapter.getItemCount() == 3);
        // Tiles 0 and 2 have no stored row (old.jpg's was just removed), so they show the new
        // label; tile 1, saved before, does not.
        assertEquals(View.VISIBLE, tile(again, 0).findViewById(R.id.newLayout).getVisibility());
        assertEquals(View.GONE, tile(again, 1).findViewById(R.id.newLayout).getVisibility());
        assertEquals(View.VISIBLE, tile(again, 2).findViewById(R.id.newLayout).getVisibility());
    }

    @Test
    public void selectionRedrawsTheTilesWithoutTheirNewLabels() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.show_new_working_key), true).commit();
        WhatsAppFragment whatsapp = askForTheFolder(start(), true);
        assertEquals(View.VISIBLE, tile(whatsapp, 0).findViewById(R.id.newLayout).getVisibility());

        // Entering selection mode through tile 1 must redraw tile 0 too, which hides its new
        // label.
        tile(whatsapp, 1).performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tile(whatsapp, 0).findViewById(R.id.newLayout).getVisibility());
    }

    @Test
    public void toolbarOpensTheShownTabsAppTheSettingsAndDirectChat() {
        // Registers the second tab's app as installed, with a launcher activity, so the menu's
        // launch intent resolves to it.
        ComponentName business = new ComponentName("com.whatsapp.w4b", "com.whatsapp.w4b.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(business);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(business, launcher);
        MainActivity main = start();
        // Switching to the second page first makes whatsappMenu open that page's app.
        main.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();

        Menu menu = ((Toolbar) main.findViewById(R.id.mainTopAppbar)).getMenu();
        // Each action must record one started activity; getNextStartedActivity hands them back in
        // order.
        menu.performIdentifierAction(R.id.whatsappMenu, 0);
        assertEquals(business, shadowOf(main).getNextStartedActivity().getComponent());
        menu.performIdentifierAction(R.id.settings, 0);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.directChatMenu, 0);
        assertEquals(DirectChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOffersTheWidgetsWhoseYesOpensThemAndNoLeaves() {
        MainActivity main = start();
        // The first back press shows the widget offer. Its yes button opens AddWidgetActivity and
        // the screen stays open.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_deleteBtnID).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AddWidgetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());

        // A day later, in a new process, the offer comes again; no leaves the app as back does.
        ((DelegateApp) app).setWidgetDialogShown(false);
        // Clearing both the shown flag and savedTimeStamp is needed for the offer to appear on the
        // next back press.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("savedTimeStamp").commit();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_all_cancelBtnID).performClick();
        ShadowLooper.idleMainLooper();
        // The no button finishes the activity, as a plain back would.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPageWhoseViewIsMadeAgainFollowsTheScreensEventsOnlyThroughItsNewView() throws Exception {
        MainActivity main = start();
        WhatsAppFragment whatsapp = page(main, 0);
        // Counts the observers of both LiveData before and after two detach/attach cycles. Each
        // attach builds the page's view again, so equal totals mean the old views' observers were
        // removed.
        LiveData<?> events = main.getSharedViewModel().getEvents(), state = main.getSharedViewModel().getState();
        int followers = observers(events) + observers(state);
        FragmentManager pages = whatsapp.getParentFragmentManager();
        for (int i = 0; i < 2; i++) {
            // commitNow runs synchronously, so the view is destroyed and rebuilt before the next
            // count.
            pages.beginTransaction().detach(whatsapp).commitNow();
            pages.beginTransaction().attach(whatsapp).commitNow();
        }
        assertEquals(followers, observers(events) + observers(state));
    }

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pages are added from a background job that hands over to the main thread.
        waitFor(() -> !main.pagerAdapter.items.isEmpty());
        // One extra second of looper time lets the pages' own posted setup finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    /** The page's allow button, the app's access dialog, then the system's folder picker answered. */
    static WhatsAppFragment askForTheFolder(MainActivity main, boolean pick) {
        WhatsAppFragment page = page(main, 0);
        page.getView().findViewById(R.id.emptyBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.AFP_btn).performClick();
        // Fails the test if Host.answerFolderPicker returns false. With pick false, nothing is
        // waited for, because the list stays empty.
        assertTrue(Host.answerFolderPicker(main, pick));
        if (pick) {
            waitFor(() -> page.adapter.getItemCount() > 0); // the folder's list arrives whole
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    static WhatsAppFragment page(MainActivity main, int index) {
        return (WhatsAppFragment) main.pagerAdapter.items.get(index);
    }

    static View tile(WhatsAppFragment page, int position) {
        RecyclerView grid = page.getView().findViewById(R.id.whatsappRecyclerViewImage);
        // The grid has no size until it is measured. An exact 400 by 2000 pixel layout creates
        // holders for the first positions, and findViewHolderForAdapterPosition returns null for
        // any position not laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 2000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(WhatsAppFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** The rows of the status table, read from the database of the screen's own view model. */
    private static List<String> storedUris(MainActivity main) {
        List<String> uris = new ArrayList<>();
        // Queries the Room open helper reached through the view model's dao, so rows are seen as
        // stored rather than through the app's own queries; try-with-resources closes the cursor.
        try (Cursor c = main.getMainViewModel().dao.database.getOpenHelper().getReadableDatabase().query("SELECT uri FROM table_status")) {
            while (c.moveToNext()) {
                uris.add(c.getString(0));
            }
        }
        return uris;
    }

    /** How many observers follow the live data (LiveData keeps them in its private map). */
    private static int observers(LiveData<?> data) throws ReflectiveOperationException {
        // Reflection on LiveData's private mObservers field; this breaks if the library renames
        // the field.
        Field map = LiveData.class.getDeclaredField("mObservers");
        map.setAccessible(true);
        return ((SafeIterableMap<?, ?>) map.get(data)).size();
    }

    /** Lets the app's background work and the main looper run until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Deadline of ten real seconds. The condition is checked first, so one that already holds
        // returns without idling; otherwise each pass runs 100 ms of main-looper time and sleeps
        // 20 ms so background threads can progress.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.nanoTime() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure instead of continuing the wait.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Every file gets the same three bytes. The modification time, set after the stream is closed
     * so the write cannot move it, is all that tells the files apart.
     */
    private static void write(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        file.setLastModified(modified);
    }
}
