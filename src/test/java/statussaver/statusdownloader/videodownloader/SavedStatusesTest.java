/*
 * Drives the app's save, share, repost and delete flows against statuses served from a temporary
 * folder, checking both the files on disk and what the tabs and galleries list. Setup writes three
 * statuses with spread timestamps, serves them through Host.serveMedia and creates the saved
 * folder under Downloads. The flows themselves rely on BrowseTest helpers to start the main
 * screen, answer the folder picker, fetch tiles and wait. Copies and loading finish on other
 * threads, so results are polled with waitFor or a timed loop. Private helpers at the end find
 * started intents, dialogs and the selection menu and compare files.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static statussaver.statusdownloader.videodownloader.BrowseTest.askForTheFolder;
import static statussaver.statusdownloader.videodownloader.BrowseTest.start;
import static statussaver.statusdownloader.videodownloader.BrowseTest.tile;
import static statussaver.statusdownloader.videodownloader.BrowseTest.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import app.status.refresh.WhatsAppFragment;
import appopen.AppOpenManager;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import media.MediaItem2;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity;

/**
 * Statuses saved into the app's saved folder, shared, deleted, the saved
 * gallery, and the migration of saved files from the old folder.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedStatusesTest {
    /**
     * A fresh folder for each test, removed afterwards; everything served as media lives under it.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    /**
     * The statuses' source folder, which the saved copies are compared against byte for byte.
     */
    private File statuses;

    /**
     * WhatsApp's folder with three statuses of their own bytes, newest first: c.mp4, b.jpg, a.jpg;
     * the saved folder that an earlier run made.
     */
    @Before
    public void statusFolderAndLaterRun() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Under the served media root, so the documents provider shows it as
        // Android/media/com.whatsapp/WhatsApp/Media/.Statuses.
        statuses = new File(tmp.getRoot(), "media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // The time drops 60 s before each file: c.mp4 gets now−60 s, b.jpg now−120 s and a.jpg
        // now−180 s, so tiles 0, 1 and 2 are c.mp4, b.jpg and a.jpg.
        long time = System.currentTimeMillis();
        for (String name : new String[] {"c.mp4", "b.jpg", "a.jpg"}) {
            File file = new File(statuses, name);
            Files.write(file.toPath(), ("bytes of " + name).getBytes());
            file.setLastModified(time -= 60_000);
        }
        // Served only once the files exist.
        Host.serveMedia(new File(tmp.getRoot(), "media"));
        // Left empty; tests that play a fresh install delete it, which Files.delete allows only
        // for an empty folder.
        savedFolder().mkdirs();
        AppStartTest.laterRun();
    }

    @Test
    public void aTileSaveOnAFreshInstallMarksTheTileFromTheMainThreadAndShowsOnTheSavedTab() throws Exception {
        Files.delete(savedFolder().toPath()); // no saved folder yet
        MainActivity main = start();
        WhatsAppFragment whatsapp = askForTheFolder(main, true);

        // Tile 1 is b.jpg.
        View tile = tile(whatsapp, 1);
        tile.findViewById(R.id.status_save).performClick();
        // The copy ends on a background thread; the tile takes the result only on the main thread.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); !sameBytes("b.jpg"); Thread.sleep(20)) {
            // Polls every 20 ms for up to 10 s until the saved copy has the source's exact bytes,
            // then fails with "timed out".
            assertTrue("timed out", System.nanoTime() < end);
        }
        // The pause gives the copying thread time to change the tile if it were going to; the tile
        // must still not be activated.
        Thread.sleep(200);
        assertFalse(tile.findViewById(R.id.itemBackground).isActivated());
        waitFor(() -> tile(whatsapp, 1).findViewById(R.id.status_saved_iv).getVisibility() == View.VISIBLE);
        // Once saved, the save button is hidden.
        assertEquals(View.GONE, tile(whatsapp, 1).findViewById(R.id.status_save).getVisibility());

        // Page 3 is the Saved tab.
        main.viewPager.setCurrentItem(3);
        WhatsAppFragment saved = BrowseTest.page(main, 3);
        // Exactly the one copied status.
        waitFor(() -> saved.adapter.getItemCount() == 1);
    }

    @Test
    public void aSelectionSaveCountsInItsDialogAndCopiesBoth() throws Exception {
        Files.delete(savedFolder().toPath()); // no saved folder yet
        MainActivity main = start();
        WhatsAppFragment whatsapp = askForTheFolder(main, true);

        // The long click starts a selection with c.mp4, and the click adds a.jpg; b.jpg stays out.
        tile(whatsapp, 0).performLongClick();
        tile(whatsapp, 2).performClick();
        // On the WhatsApp tab this item saves; on the Saved tab the same item deletes.
        selectionMenu(main).performIdentifierAction(R.id.select_del_save, 0);
        // The dialog's total shows 2 for the two selected, and its count reaches 2 once both are
        // copied.
        waitFor(() -> whatsapp.getProgressView() != null && "2".equals(text(whatsapp.getProgressView(), R.id.progress_dialog_total)));
        waitFor(() -> sameBytes("c.mp4") && sameBytes("a.jpg"));
        waitFor(() -> "2".equals(text(whatsapp.getProgressView(), R.id.progress_dialog_count)));
        // Selection mode ends and both chosen tiles show the saved mark.
        waitFor(() -> !main.selectionMode && tile(whatsapp, 0).findViewById(R.id.status_saved_iv).getVisibility() == View.VISIBLE
                && tile(whatsapp, 2).findViewById(R.id.status_saved_iv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aShareOfTwoSavedStatusesSendsOneIntentHoldingBoth() throws Exception {
        MainActivity main = start();
        WhatsAppFragment saved = savedTab(main, "a.jpg", "b.jpg");

        tile(saved, 0).performLongClick();
        tile(saved, 1).performClick();
        selectionMenu(main).performIdentifierAction(R.id.select_share, 0);
        // The share is wrapped in a chooser; the send intent itself is its EXTRA_INTENT.
        Intent send = started(main, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        Set<String> names = new HashSet<>();
        for (Uri uri : send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            // Each URI comes from the app's file provider, named package name plus ".provider",
            // and ends with the file's name.
            assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
            names.add(uri.getLastPathSegment());
        }
        assertEquals(Set.of("a.jpg", "b.jpg"), names);
    }

    @Test
    public void aFullScreenRepostGoesToWhatsAppWithTheMediaTypeAndNoAppOpenAdOnReturn() throws Exception {
        MainActivity main = start();
        // Tile 0 is c.mp4, the newest, so the full screen shows a video.
        tile(askForTheFolder(main, true), 0).performClick(); // c.mp4
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, started(main, MediaActivity.class.getName())).setup().get();
        AppOpenManager appOpen = ((DelegateApp) app).getAppOpenAdManager();
        // Set before the repost; the repost must clear it, so returning from WhatsApp shows no
        // app-open ad.
        appOpen.showAdOnResume = true;

        media.findViewById(R.id.btn_repost).performClick();
        Intent send = started(media, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("video/*", send.getType());
        assertFalse(appOpen.showAdOnResume);
    }

    @Test
    public void aFullScreenDeleteAsksFirstNoKeepsTheFileAndYesRemovesItFromDiskAndTheSavedTab() throws Exception {
        MainActivity main = start();
        WhatsAppFragment saved = savedTab(main, "a.jpg", "b.jpg");
        tile(saved, 0).performClick();
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, started(main, MediaActivity.class.getName())).setup().get();
        // The file behind whichever item the full screen opened.
        File file = new File(savedFolder(), media.getCurrentItem2().name);
        // A saved item offers delete and hides save.
        assertEquals(View.VISIBLE, media.findViewById(R.id.btn_delete).getVisibility());
        assertEquals(View.GONE, media.getSaveButton().getVisibility());

        AlertDialog confirmation = confirmation(media);
        // No closes the dialog and keeps the file.
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(confirmation.isShowing());
        assertTrue(file.exists());

        // The button opens a new dialog; Yes removes the file and the Saved tab drops from 2 items
        // to 1.
        confirmation(media).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !file.exists() && saved.adapter.getItemCount() == 1);
    }

    @Test
    public void aSelectionDeleteConfirmedRemovesBothFromDiskAndTheSavedTab() throws Exception {
        MainActivity main = start();
        WhatsAppFragment saved = savedTab(main, "a.jpg", "b.jpg", "c.mp4");

        tile(saved, 0).performLongClick();
        tile(saved, 2).performClick();
        // Positions 0 and 2 are selected, so the item at 1 must survive; its name is read now,
        // before deletion shifts positions.
        String kept = ((MediaItem2) saved.adapter.items.get(1)).name;
        selectionMenu(main).performIdentifierAction(R.id.select_del_save, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The latest dialog is the delete confirmation; after Yes, the folder drops from three
        // files to one.
        waitFor(() -> savedFolder().list().length == 1 && !main.selectionMode && saved.adapter.getItemCount() == 1);
        assertEquals(kept, savedFolder().list()[0]);
        assertEquals(kept, ((MediaItem2) saved.adapter.items.get(0)).name);
    }

    @Test
    public void theGalleryWithNothingSavedAsksForTheMediaPermissionsThenListsNothing() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // With nothing saved and no permission, the empty view shows the gallery hint and an allow
        // button.
        assertEquals(app.getString(R.string.AFP_msg_hint_gallery), text(gallery.imageRecyclerView, R.id.tv_help));
        Button allow = gallery.imageRecyclerView.getMEmptyButton();
        assertEquals(app.getString(R.string.allow_permission), allow.getText().toString());

        allow.performClick();
        // List equality also checks the order in which the two permissions were asked.
        assertEquals(List.of(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), grantAsked(gallery));
        waitFor(() -> !gallery.waitingDialog.isShowing());
        // Nothing is saved, so neither adapter has items.
        assertEquals(0, gallery.imageAdapter.getItemCount() + gallery.videoAdapter.getItemCount());
        assertEquals(View.VISIBLE, gallery.videoRecyclerView.findViewById(R.id.tv_empty_view_headline).getVisibility());
    }

    @Test
    public void theGalleryWithTheMediaPermissionsGrantedAsksNothingAndShowsNoFile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Null means no permission request was made at all.
        assertNull(shadowOf(gallery).getLastRequestedPermission());
        waitFor(() -> !gallery.waitingDialog.isShowing());
        // With permission granted and nothing saved, the help text changes to no_file.
        assertEquals(app.getString(R.string.no_file), text(gallery.imageRecyclerView, R.id.tv_help));
    }

    @Test
    public void aGalleryClosedWhileEmptyLeavesNothingWaitingOnTheMainThread() {
        ActivityController<GalleryActivity> gallery = Robolectric.buildActivity(GalleryActivity.class).setup();
        grantAsked(gallery.get());
        waitFor(() -> !gallery.get().waitingDialog.isShowing());
        // Runs the screen through to destroy after loading has finished.
        gallery.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Duration.ZERO from getNextScheduledTaskTime means the main looper has no task left
        // queued, even 3 s on.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void theGalleryListsTheSavedImagesAndVideosOnTheirTabs() throws Exception {
        // One image and one video, copied by hand, each belonging on its own tab.
        Files.copy(new File(statuses, "a.jpg").toPath(), new File(savedFolder(), "a.jpg").toPath());
        Files.copy(new File(statuses, "c.mp4").toPath(), new File(savedFolder(), "c.mp4").toPath());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        grantAsked(gallery);
        waitFor(() -> gallery.imageAdapter.getItemCount() == 1 && gallery.videoAdapter.getItemCount() == 1);
        assertEquals("a.jpg", ((MediaItem2) gallery.imageAdapter.items.get(0)).name);
        assertEquals("c.mp4", ((MediaItem2) gallery.videoAdapter.items.get(0)).name);
        // The waiting dialog closes once loading is done.
        assertFalse(gallery.waitingDialog.isShowing());
    }

    @Test
    public void theMigrationCopiesOldSavedFilesIntoTheSavedFolderAndKeepsThoseThere() throws Exception {
        // The old saved folder sits under DCIM, while the current one is under Downloads, with the
        // same name.
        File old = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), app.getString(R.string.status_saver));
        old.mkdirs();
        Files.write(new File(old, "old.jpg").toPath(), "old bytes".getBytes());
        Files.write(new File(old, "both.jpg").toPath(), "old copy".getBytes());
        // both.jpg is in both folders with different bytes, to show which copy the migration
        // keeps.
        Files.write(new File(savedFolder(), "both.jpg").toPath(), "new copy".getBytes());

        ((DelegateApp) app).onCreate();
        // The application was created before these files existed; calling onCreate again runs its
        // start-up work over them. The wait checks existence first and then the bytes, since the
        // file can exist before its copy finishes.
        waitFor(() -> new File(savedFolder(), "old.jpg").exists());
        waitFor(() -> read(new File(savedFolder(), "old.jpg")).equals("old bytes"));
        // A file already in the saved folder is not overwritten.
        assertEquals("new copy", read(new File(savedFolder(), "both.jpg")));
    }

    /** Grants the permissions the gallery asked for last, as the system's dialog does; returns them. */
    private List<String> grantAsked(GalleryActivity gallery) {
        // The request the shadow recorded last; the gallery must have asked for something, or this
        // dereferences null.
        String[] asked = shadowOf(gallery).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission reads as
        // granted.
        gallery.onRequestPermissionsResult(gallery.permissionRequestCode, asked, new int[asked.length]);
        return List.of(asked);
    }

    /** The main screen's Saved tab, shown, once it lists the given statuses, saved there by hand. */
    private WhatsAppFragment savedTab(MainActivity main, String... names) throws IOException {
        // Files.copy refuses an existing target, so each name must be distinct and not yet saved.
        for (String name : names) {
            Files.copy(new File(statuses, name).toPath(), new File(savedFolder(), name).toPath());
        }
        // The folder picker is answered so the tabs can load.
        askForTheFolder(main, true);
        main.viewPager.setCurrentItem(3);
        WhatsAppFragment saved = BrowseTest.page(main, 3);
        // Done once the tab lists as many items as were copied.
        waitFor(() -> saved.adapter.getItemCount() == names.length);
        return saved;
    }

    /** The next screen the activity started with this action or class, once it has started one. */
    private static Intent started(Activity main, String actionOrClass) {
        // A one-element array lets the lambda hand back what it found.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Takes started intents off the queue until one matches; those skipped are lost. &&
            // binds before ||, so the class name is compared only when a component is set.
            for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (actionOrClass.equals(intent.getAction()) || intent.getComponent() != null && actionOrClass.equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The confirmation the full-screen delete button opens. */
    private static AlertDialog confirmation(MediaActivity media) {
        // Remembering the previous dialog makes the wait require a new one, not a dialog left from
        // an earlier tap.
        Dialog before = ShadowDialog.getLatestDialog();
        media.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Menu selectionMenu(MainActivity main) {
        // The toolbar shown in selection mode; performIdentifierAction runs an item as a tap
        // would.
        return ((Toolbar) main.findViewById(R.id.mainTopAppbarSelected)).getMenu();
    }

    private File savedFolder() {
        // The saved folder: the app's status_saver name under the public Downloads folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.status_saver));
    }

    private boolean sameBytes(String name) {
        try {
            File saved = new File(savedFolder(), name);
            // False while the copy is missing or differs from the source, so a partly written file
            // keeps the wait going.
            return saved.exists() && Arrays.equals(Files.readAllBytes(saved.toPath()), Files.readAllBytes(new File(statuses, name).toPath()));
        } catch (IOException e) {
            // An unreadable file fails the test.
            throw new AssertionError(e);
        }
    }

    private static String read(File file) {
        try {
            // Decoded with the default charset, which is enough for the ASCII text these tests
            // write.
            return new String(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
