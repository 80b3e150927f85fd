package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static statussaver.statusdownloader.videodownloader.BrowseTest.askForTheFolder;
import static statussaver.statusdownloader.videodownloader.BrowseTest.start;
import static statussaver.statusdownloader.videodownloader.BrowseTest.tile;
import static statussaver.statusdownloader.videodownloader.BrowseTest.waitFor;

import android.app.Application;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import app.status.refresh.WhatsAppFragment;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;

/**
 * Job 6: statuses saved into the app's saved folder.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedStatusesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private File statuses;

    /**
     * WhatsApp's folder with three statuses of their own bytes, newest first: c.mp4, b.jpg, a.jpg;
     * the saved folder that an earlier run made.
     */
    @Before
    public void statusFolderAndLaterRun() throws Exception {
        app = RuntimeEnvironment.getApplication();
        statuses = new File(tmp.getRoot(), "media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        long time = System.currentTimeMillis();
        for (String name : new String[] {"c.mp4", "b.jpg", "a.jpg"}) {
            File file = new File(statuses, name);
            Files.write(file.toPath(), ("bytes of " + name).getBytes());
            file.setLastModified(time -= 60_000);
        }
        Host.serveMedia(new File(tmp.getRoot(), "media"));
        savedFolder().mkdirs();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("isFirstTimevery", false).putBoolean("isFirstTime", false).commit();
    }

    @Test
    public void aTileSaveCopiesTheStatusIntoTheSavedFolderAndMarksItSaved() {
        MainActivity main = start();
        WhatsAppFragment whatsapp = askForTheFolder(main, true);

        tile(whatsapp, 1).findViewById(R.id.status_save).performClick();
        waitFor(() -> sameBytes("b.jpg"));
        waitFor(() -> tile(whatsapp, 1).findViewById(R.id.status_saved_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tile(whatsapp, 1).findViewById(R.id.status_save).getVisibility());
    }

    @Test
    public void aSelectionSaveCountsInItsDialogAndCopiesBoth() {
        MainActivity main = start();
        WhatsAppFragment whatsapp = askForTheFolder(main, true);

        tile(whatsapp, 0).performLongClick();
        tile(whatsapp, 2).performClick();
        selectionMenu(main).performIdentifierAction(R.id.select_del_save, 0);
        waitFor(() -> whatsapp.getProgressView() != null && "2".equals(text(whatsapp.getProgressView(), R.id.progress_dialog_total)));
        waitFor(() -> sameBytes("c.mp4") && sameBytes("a.jpg"));
        waitFor(() -> "2".equals(text(whatsapp.getProgressView(), R.id.progress_dialog_count)));
        waitFor(() -> !main.selectionMode && tile(whatsapp, 0).findViewById(R.id.status_saved_iv).getVisibility() == View.VISIBLE
                && tile(whatsapp, 2).findViewById(R.id.status_saved_iv).getVisibility() == View.VISIBLE);
    }

    private static Menu selectionMenu(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.mainTopAppbarSelected)).getMenu();
    }

    private File savedFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.status_saver));
    }

    private boolean sameBytes(String name) {
        try {
            File saved = new File(savedFolder(), name);
            return saved.exists() && Arrays.equals(Files.readAllBytes(saved.toPath()), Files.readAllBytes(new File(statuses, name).toPath()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
