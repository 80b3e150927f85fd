/*
 * Checks that StatusViewModel.saveStatus stores a row asynchronously. The test polls the
 * application's Room database for up to ten seconds and compares the stored uri.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import java.util.concurrent.TimeUnit;
import le.StatusViewModel;
import media.MediaItem2;
import media.MediaType;
import media.StatusSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import statussaver.statusdownloader.videodownloader.database.AppDatabase;

/**
 * A coroutine of the app's own kind (an id.g_2 subclass, InsertStatusJob) started as the app starts
 * it, on the real IO dispatcher: Room refuses the insert on the main thread, so the row only lands
 * when the job ran off it and completed.
 */
@RunWith(RobolectricTestRunner.class)
public class CoroutineTest {

    @Test
    public void insertJobRunsOnTheIoDispatcherAndStoresTheStatus() throws Exception {
        DelegateApp app = (DelegateApp) RuntimeEnvironment.getApplication();
        // Only the uri, the second argument, is asserted; the other fields only need to be
        // accepted by the save.
        MediaItem2 status = new MediaItem2(1_700_000_000_000L, "file:///statuses/a.jpg", "12 KB", MediaType.IMAGE);
        status.kind = StatusSource.WHATSAPP;

        // Returns before the insert has run, hence the polling below.
        new StatusViewModel(app).saveStatus(status);

        // The cast fails unless the application's database value is an AppDatabase; this is the
        // database the test reads.
        AppDatabase db = (AppDatabase) app.database.getValue();
        String stored = null;
        // The loop ends when a row is found or the deadline passes. On timeout stored stays null,
        // and the assertion then reports the expected uri.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); stored == null && System.nanoTime() < end; ) {
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT uri FROM table_status")) {
                stored = c.moveToFirst() ? c.getString(0) : null;
            }
            Thread.sleep(20);
        }
        assertEquals("file:///statuses/a.jpg", stored);
    }
}
