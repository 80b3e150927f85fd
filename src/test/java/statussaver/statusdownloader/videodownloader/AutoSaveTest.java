/*
 * Runs auto-save end to end under Robolectric. Each test grants the status folder through the main
 * screen, switches auto-save on in settings, and runs MyService from the intent the app recorded.
 * It then moves a new file into the watched folder and checks the copy under Downloads and the
 * notifications. The fields carry the activity and service controllers between setup, the helpers
 * and the tests. The helpers must run in order: grantTheFolderAndTurnAutoSaveOn sets main and
 * records the service start, runTheService consumes that start, and only then are the screens
 * stopped.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import app.status.refresh.WhatsAppFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SettingsActivity;
import statussaver.statusdownloader.videodownloader.services.MyService;

/**
 * Auto-save in the background and the new-status notification. The fake WhatsApp
 * folder lies in the phone's storage (Android/media), where the service watches it, and is served
 * through the documents provider, where the app reads it. Robolectric's FileObserver watches the real
 * folder, so a file moved into it reaches the service as it would on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSaveTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * The watched .Statuses folder; tests add files here by moving them in.
     */
    private File statuses;
    /**
     * Where auto-save copies land: a folder named by R.string.status_saver under the public
     * Downloads directory. It is never created here, so tests detect saving by files appearing in
     * it.
     */
    private File saved;
    /**
     * Set by grantTheFolderAndTurnAutoSaveOn; the tests and helpers later pause, stop or resume
     * it, so that helper must have run first.
     */
    private ActivityController<MainActivity> main;
    /**
     * Null until runTheService runs; stopTheService checks it so tests that never start the
     * service skip the teardown.
     */
    private ServiceController<MyService> service;

    @Before
    public void statusFolderOnTheStorageAndLaterRun() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        File media = new File(Environment.getExternalStorageDirectory(), "Android/media");
        statuses = new File(media, "com.whatsapp/WhatsApp/Media/.Statuses");
        // mkdirs creates the whole chain of folders. One file is written so the folder already
        // holds a status before the service first scans it.
        statuses.mkdirs();
        // first.jpg holds the bytes {1, 2, 3}; the tests below either save it or delete it first.
        write(new File(statuses, "first.jpg"), 1);
        Host.serveMedia(media);
        saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.status_saver));
        AppStartTest.laterRun();
    }

    @After
    public void stopTheService() {
        if (service != null) {
            // Destroys the service so its folder observer and job stop before the next test.
            service.destroy();
        }
    }

    @Test
    public void newStatusIsSavedAndNotifiedWhileTheServiceRuns() throws Exception {
        ActivityController<SettingsActivity> settings = grantTheFolderAndTurnAutoSaveOn();
        runTheServiceThenLeaveTheApp(settings);

        // addStatus writes {7, 2, 3}, so the copy must reach 3 bytes; waiting for the length as
        // well as existence avoids comparing a copy that is still being written.
        addStatus("second.jpg", 7);
        BrowseTest.waitFor(() -> new File(saved, "second.jpg").exists() && new File(saved, "second.jpg").length() == 3);
        // Compares source and copy byte for byte, so a truncated or altered copy fails here.
        assertArrayEquals(Files.readAllBytes(new File(statuses, "second.jpg").toPath()), Files.readAllBytes(new File(saved, "second.jpg").toPath()));

        // Reads the alert by the id the service posts it under; if nothing was posted this is
        // null, and the next line throws.
        Notification alert = notifications().getNotification(1002);
        assertEquals("New Status Alert", alert.getChannelId());
        assertEquals(app.getString(R.string.new_status_found), alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.click_here_to_view), alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent wrapped in the PendingIntent, so the test can check that
        // a tap opens MainActivity with the Reference extra set.
        Intent opens = shadowOf(alert.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("Reference", false));
    }

    @Test
    public void autoSaveTurnedOffInSettingsSavesTheNextStatusNoMore() throws Exception {
        ActivityController<SettingsActivity> settings = grantTheFolderAndTurnAutoSaveOn();
        // A second click on the same container toggles auto-save back off. New-status
        // notifications stay on, which is why the alert is still awaited below.
        settings.get().findViewById(R.id.autoSaveSwitchContainer).performClick();
        assertFalse(prefs.getBoolean(app.getString(R.string.auto_save_status_key), true));
        runTheServiceThenLeaveTheApp(settings);

        addStatus("second.jpg", 7);
        // The alert shows the new file was noticed. The extra half second gives any save running
        // alongside it time to finish, so the missing copy means something.
        BrowseTest.waitFor(() -> notifications().getNotification(1002) != null);
        Thread.sleep(500);
        assertFalse(new File(saved, "second.jpg").exists());
    }

    @Test
    public void theServicesAutoSaveOfAnEmptyFolderLeavesTheMainScreenFollowingTheSavedFolder() throws Exception {
        // Emptying the folder before the grant means the service's auto-save has nothing to copy.
        Files.delete(new File(statuses, "first.jpg").toPath());
        grantTheFolderAndTurnAutoSaveOn().pause().stop();
        main.pause().stop();
        runTheService(); // started once the app is left, as the system restarts it
        Thread.sleep(1000); // its auto-save of the folder runs on its own, off the service's job
        // Reads the application-wide flag after the empty-folder save has had its second to run;
        // it must end up true.
        assertTrue(((DelegateApp) app).appOpenEnabled);
    }

    @Test
    public void mainScreenSavesTheFolderWhenItShowsWithAutoSaveOn() throws Exception {
        // Settings is destroyed and main is paused and resumed, so the save runs from the main
        // screen's resume with auto-save already on.
        grantTheFolderAndTurnAutoSaveOn().pause().stop().destroy();
        main.pause().resume();

        BrowseTest.waitFor(() -> new File(saved, "first.jpg").exists());
        // Three seconds of main-looper time let any delayed hiding of the progress layout run
        // before it is checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, main.get().findViewById(R.id.progress_layout).getVisibility());
        main.get().findViewById(R.id.view_saved_tv).performClick();
        // The saved tab's position is looked up in tabIdList rather than assumed, so reordering
        // the tabs does not break the check.
        assertEquals(main.get().tabIdList.indexOf(main.get().savedTabId), main.get().viewPager.getCurrentItem());
    }

    @Test
    public void serviceNotificationStopTurnsBothSettingsOff() {
        ActivityController<SettingsActivity> settings = grantTheFolderAndTurnAutoSaveOn();
        runTheServiceThenLeaveTheApp(settings);
        // The ongoing notification has its own id and channel, and its first action is the stop
        // button.
        Notification ongoing = notifications().getNotification(1001);
        assertEquals("Status Notification", ongoing.getChannelId());
        assertEquals(app.getString(R.string.stop), ongoing.actions[0].title.toString());

        // Replays the stop action's intent as a second start command, start id 2, on the running
        // service, as the system would deliver it.
        service.withIntent(shadowOf(ongoing.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        // The stop both ends the service through stopSelf and clears the two preferences that
        // turned it on.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(prefs.getBoolean(app.getString(R.string.auto_save_status_key), true));
        assertFalse(prefs.getBoolean(app.getString(R.string.notifications_new_status_key), true));
    }

    @Test
    public void bootRestartsTheWatchingServiceOnlyWhereTheSettingsSaySo() throws Exception {
        // With neither setting stored, the boot broadcast must start no service; idleMainLooper
        // lets the receiver run before the check.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());

        // With both keys true, the second broadcast must record a service start, which
        // runTheService then consumes and runs.
        prefs.edit().putBoolean(app.getString(R.string.auto_save_status_key), true)
                .putBoolean(app.getString(R.string.notifications_new_status_key), true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        runTheService();
        addStatus("second.jpg", 7);
        // Reaching the alert shows that the service restarted by boot really watches the folder.
        BrowseTest.waitFor(() -> notifications().getNotification(1002) != null);
    }

    /**
     * The main screen's folder access (its allow button, the app's dialog, the system's picker), then
     * the settings screen's auto-save switch, which turns new-status notifications on too and starts
     * the service.
     */
    private ActivityController<SettingsActivity> grantTheFolderAndTurnAutoSaveOn() {
        // setup runs create, start and resume. Pages are added from a background job, so the test
        // waits for the first page and its view.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        BrowseTest.waitFor(() -> !main.get().pagerAdapter.items.isEmpty() && ((WhatsAppFragment) main.get().pagerAdapter.items.get(0)).getView() != null);
        WhatsAppFragment page = (WhatsAppFragment) main.get().pagerAdapter.items.get(0);
        // The allow button opens the app's dialog, and AFP_btn leads on to the system picker,
        // which Host answers with a pick.
        page.getView().findViewById(R.id.emptyBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.AFP_btn).performClick();
        assertTrue(Host.answerFolderPicker(main.get(), true));
        // Lets the picker result's main-thread work finish before the settings screen is built.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // One click turns on both settings, as checked below, and records the service start that
        // runTheService picks up.
        settings.get().findViewById(R.id.autoSaveSwitchContainer).performClick();
        assertTrue(prefs.getBoolean(app.getString(R.string.auto_save_status_key), false));
        assertTrue(prefs.getBoolean(app.getString(R.string.notifications_new_status_key), false));
        return settings;
    }

    /**
     * Runs the service; then the person leaves the app, whose screens stop (the service saves only
     * while none shows, and their stop restarts its watching).
     */
    private void runTheServiceThenLeaveTheApp(ActivityController<SettingsActivity> settings) {
        // The service must be running before the screens stop, because their stop restarts its
        // watching; the final idle delivers those callbacks.
        runTheService();
        settings.pause().stop();
        main.pause().stop();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the service from the intent the app started it with, until its scan watches the folder. */
    private void runTheService() {
        // Consumes the recorded start; if the app started no service, started is null and the next
        // line throws.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        // create, then startCommand with start id 1, the first start as the system would send it.
        service = Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
        // Ready means exactly one folder observer and no child coroutines left in the service's
        // job.
        BrowseTest.waitFor(() -> service.get().observers.size() == 1 && !service.get().getServiceJob().getChildren().iterator().hasNext());
    }

    /** A new status appears in the folder at once, as a whole file (written aside, then moved in). */
    private void addStatus(String name, int content) throws Exception {
        // Written in the cache directory and then renamed into the folder, so the observer sees a
        // complete file appear. renameTo returns false on failure, so it is asserted.
        File aside = new File(app.getCacheDir(), name);
        write(aside, content);
        assertTrue(aside.renameTo(new File(statuses, name)));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    /**
     * Writes three bytes, the first one set to content, so files of the same length can still
     * differ; content 7 gives {7, 2, 3}.
     */
    private static void write(File file, int content) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) content, 2, 3});
        }
    }
}
