/*
 * Opens statuses full screen from the main screen's grid and plays videos in the player, using
 * real JPEG and MP4 files written into a temporary folder. grid() lays out a status folder, serves
 * it and opens the main screen with access granted; open() taps a grid item and builds the
 * MediaActivity it starts. Decoding and playback run on other threads, so every wait goes through
 * idleUntil(), which advances the main looper in 100 ms steps with short real sleeps and fails
 * after 100 steps. mp4() assembles a small playable file from box(), ints() and shorts().
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.adapter.PendingItems;
import app.status.refresh.WhatsAppFragment;
import app.ui.ImageViewerFragment;
import com.android.externalstorage.ExternalStorageProvider;
import com.google.android.material.slider.Slider;
import com.norvanex.videoplayer.VideoPlayerActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import media.MediaItem2;
import media.MediaType;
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
import org.robolectric.shadows.ShadowToast;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity2;

/** A status opened full screen from the main screen's grid, and the video player. */
@RunWith(RobolectricTestRunner.class)
public class ViewStatusTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aTapOnAnImageOpensItFullScreenAndASwipePagesToTheNext() throws Exception {
        MediaActivity media = open(grid("a.jpg", "b.mp4", "c.jpg"), 0);
        ViewPager2 pager = media.getViewPager();
        // photo() returns only once the drawable is set, so this confirms the first page loaded.
        assertNotNull(photo(media, 0).getDrawable());

        pager.beginFakeDrag();
        // A leftward drag of 60% of the pager's width goes past the halfway point, which is enough
        // for the pager to settle on the next page.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        idleUntil(() -> pager.getCurrentItem() == 1);
        // Item 1 is b.mp4 because grid() keeps the given order as newest first.
        assertEquals("b.mp4", media.getCurrentItem2().name);
    }

    @Test
    public void aDoubleTapZoomsTheImage() throws Exception {
        MediaActivity media = open(grid("a.jpg"), 0);
        ImageView photo = photo(media, 0);
        // The x scale of the image matrix before any taps.
        float fitted = scaleOf(photo);

        long time = SystemClock.uptimeMillis();
        // Two down/up pairs at the same point, 100 ms apart, make a double tap; each up follows
        // its down by 50 ms.
        for (long at : new long[] {time, time + 100}) {
            photo.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 100, 0));
            photo.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        // The zoom must reach 1.75 times the fitted scale within 0.001, e.g. a fitted 2.0 must
        // become 3.5.
        idleUntil(() -> Math.abs(scaleOf(photo) - fitted * 1.75f) < 0.001f);
    }

    @Test
    public void aTapOnAVideoPlaysItWithItsControlsAndDuration() throws Exception {
        MediaActivity media = open(grid("b.mp4"), 0);
        // The single video page is fragment 0.
        PlayerView playerView = media.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.video_view);
        // The duration stays C.TIME_UNSET until the player has read the file.
        idleUntil(() -> playerView.getPlayer() != null && playerView.getPlayer().getDuration() != C.TIME_UNSET);
        // mp4(30) writes a duration of 30000 in timescale 1000, which is 30000 ms.
        assertEquals(30_000, playerView.getPlayer().getDuration());
        playerView.showController();
        // The controller shows 30000 ms as 00:30.
        idleUntil(() -> "00:30".equals(((TextView) playerView.findViewById(androidx.media3.ui.R.id.exo_duration)).getText().toString()));
    }

    @Test
    public void thePlayersPositionAndSpeedSurviveRecreation() throws Exception {
        File video = new File(tmp.newFolder("media"), "b.mp4");
        Files.write(video.toPath(), mp4(30));
        Host.serveMedia(video.getParentFile());
        // b.mp4 is relative to the served folder, which the provider exposes under MEDIA_ID.
        Uri uri = DocumentsContract.buildDocumentUri(ExternalStorageProvider.AUTHORITY, ExternalStorageProvider.MEDIA_ID + "/b.mp4");
        // opening() resolves ACTION_VIEW for video/mp4 through the manifest, so the player is
        // reached as another app would reach it.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class,
                opening(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4"))).setup();
        VideoPlayerActivity player = controller.get();
        // player is read directly from the field, which is null until the activity creates it.
        idleUntil(() -> player.player != null && player.player.getPlaybackState() == Player.STATE_READY);

        player.findViewById(R.id.player_speed_btn).performClick();
        ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.speedSlider)).setValue(2f);
        // Sets the speed to 2 with the dialog's slider and confirms it with OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.speedOkBtn).performClick();
        PlayerView playerView = player.findViewById(R.id.video_view);
        long time = SystemClock.uptimeMillis();
        // Three quarters of the width, so both taps fall on the right half of the view.
        float right = playerView.getWidth() * 0.75f;
        for (long at : new long[] {time, time + 100}) {
            playerView.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, right, 100, 0));
            playerView.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, right, 100, 0));
        }
        // Ten steps of 100 ms looper time; after them the position must be at least 10000 ms.
        idle(10);
        assertTrue(player.player.getCurrentPosition() >= 10_000);

        // recreate() destroys the activity and creates a new one on the same controller; that new
        // one must come back at or past 10 s, at 2x speed, with the button saying 2x.
        VideoPlayerActivity again = controller.recreate().get();
        idleUntil(() -> again.player != null && again.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(again.player.getCurrentPosition() >= 10_000);
        assertEquals(2f, again.player.getPlaybackParameters().speed, 0f);
        assertEquals("2x", ((TextView) again.findViewById(R.id.player_speed_btn)).getText().toString());
    }

    @Test
    public void theSecondViewerKeepsItsPositionAndPlayingAcrossRecreation() throws Exception {
        File video = new File(tmp.newFolder("media"), "b.mp4");
        Files.write(video.toPath(), mp4(30));
        // MediaActivity2 reads its list from the static PendingItems.items and the index from the
        // position extra.
        PendingItems.items = new ArrayList<>(List.of(new MediaItem2(video.lastModified(), Uri.fromFile(video).toString(), "1 KB", MediaType.VIDEO, "b.mp4")));
        ActivityController<MediaActivity2> controller = Robolectric.buildActivity(MediaActivity2.class, new Intent().putExtra("position", 0)).setup();
        MediaActivity2 viewer = controller.get();
        idleUntil(() -> viewer.player != null && viewer.player.getPlaybackState() == Player.STATE_READY);
        viewer.player.seekTo(10_000);

        MediaActivity2 again = controller.recreate().get();
        idleUntil(() -> again.player != null && again.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(again.player.getCurrentPosition() >= 10_000);
        // Beyond the position, playWhenReady must also survive recreation.
        assertTrue(again.player.getPlayWhenReady());
    }

    @Test
    public void aPlayerOpenedWithNoFileRefusesIt() {
        // The intent has a type but no data URI; the player shows the corrupt-video toast and
        // finishes.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                opening(new Intent(Intent.ACTION_VIEW).setType("video/mp4"))).setup().get();
        assertEquals(player.getString(R.string.corrupt_video_error), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    /** The main screen with the statuses in WhatsApp's folder (newest first), after access is granted. */
    private MainActivity grid(String... names) throws Exception {
        File media = tmp.newFolder("media");
        // The status folder sits under the served media root, at the path the grid lists from.
        File statuses = new File(media, "com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        long time = System.currentTimeMillis();
        for (String name : names) {
            File file = new File(statuses, name);
            if (name.endsWith(".jpg")) {
                // An all-black 40x30 JPEG, enough for a real decode.
                ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
            } else {
                Files.write(file.toPath(), mp4(30));
            }
            // time drops by a minute before each file, so the first name is one minute old, the
            // second two minutes, and the names given first are the newest.
            file.setLastModified(time -= 60_000);
        }
        Host.serveMedia(media);
        AppStartTest.laterRun();
        MainActivity main = BrowseTest.start();
        // The folder request is answered with a grant (true), so the grid can list the files.
        BrowseTest.askForTheFolder(main, true);
        return main;
    }

    /** Taps the grid's item at the position, as a person does, and starts the screen it opens. */
    private static MediaActivity open(MainActivity main, int position) throws Exception {
        // Page 0 of the main pager must be a WhatsAppFragment, or the cast fails.
        WhatsAppFragment page = (WhatsAppFragment) main.pagerAdapter.items.get(0);
        RecyclerView grid = page.getView().findViewById(R.id.whatsappRecyclerViewImage);
        idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A one-element array lets the lambda keep the intent it pops, since a local used in a
        // lambda must be effectively final.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, started[0]).setup().get();
        // Returns only when the pager has added at least one fragment.
        idleUntil(() -> !media.getSupportFragmentManager().getFragments().isEmpty());
        return media;
    }

    /** The intent as the system hands it to the activity that the app's manifest offers for it. */
    private static Intent opening(Intent intent) {
        // resolveActivity finds the manifest's match; setClassName makes the intent explicit,
        // which buildActivity needs.
        ActivityInfo activity = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        return intent.setClassName(activity.packageName, activity.name);
    }

    /** The zoomable image of the pager's page, once its picture is loaded. */
    private static ImageView photo(MediaActivity media, int page) throws Exception {
        Fragment fragment = media.getSupportFragmentManager().getFragments().get(page);
        ImageViewerFragment viewer = (ImageViewerFragment) fragment;
        idleUntil(() -> viewer.photoView.getDrawable() != null);
        return viewer.photoView;
    }

    private static float scaleOf(ImageView photo) {
        float[] values = new float[9];
        // getValues fills the matrix's nine values in row order; MSCALE_X is the x scale, which
        // equals the zoom for a uniform zoom.
        photo.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Lets the main thread and the players' threads run, a tenth of a second a step, until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 steps: about 10 s of looper time and 5 s of real sleep. The last assert
        // fails the test with no message if the condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(1);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The real sleep gives background threads wall time to post their results to the main
            // looper.
            Thread.sleep(50);
        }
    }

    /**
     * A real MP4 (ISO base media file) of one 16x16 H.264 picture a second, as a muxer lays it out:
     * ftyp, mdat with the samples, then moov with the track's sample tables.
     */
    static byte[] mp4(int seconds) throws IOException {
        byte[] sps = {0x67, 0x42, (byte) 0xC0, 0x0A, (byte) 0xDA, 0x79};
        byte[] pps = {0x68, (byte) 0xCE, 0x38, (byte) 0x80};
        // Every sample is this same six-byte array, so stsz can record one fixed size for all of
        // them.
        byte[] frame = {0, 0, 0, 2, 0x65, (byte) 0x88};
        // ftyp is an 8-byte header plus a 16-byte body, 24 bytes in all, a length that stco
        // depends on below.
        byte[] ftyp = box("ftyp", "isom".getBytes(), ints(0x200), "isomavc1".getBytes());
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        for (int i = 0; i < seconds; i++) {
            samples.write(frame);
        }
        // The samples lie back to back, starting right after mdat's 8-byte header.
        byte[] mdat = box("mdat", samples.toByteArray());
        // In units of 1/1000 s, to match the timescale of 1000 in mdhd and mvhd; 30 seconds gives
        // 30000.
        int duration = seconds * 1000;
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] avcC = box("avcC", new byte[] {1, 0x42, (byte) 0xC0, 0x0A, (byte) 0xFF, (byte) 0xE1, 0, (byte) sps.length}, sps,
                new byte[] {1, 0, (byte) pps.length}, pps);
        byte[] avc1 = box("avc1", new byte[6], shorts(1, 0, 0), new byte[12], shorts(16, 16), ints(0x480000, 0x480000, 0),
                shorts(1), new byte[32], shorts(0x18, -1), avcC);
        // stts gives every sample a delta of 1000 units, one per second; stsc puts all of them in
        // one chunk; stsz gives each the size frame.length; stco's single offset is ftyp.length +
        // 8, i.e. 24 + 8 = 32, the first byte after mdat's header.
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 1, seconds, 1000)),
                box("stsc", ints(0, 1, 1, seconds, 1)), box("stsz", ints(0, frame.length, seconds)),
                box("stco", ints(0, 1, ftyp.length + 8)));
        byte[] minf = box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 1000, duration), shorts(0x55c4, 0)),
                box("hdlr", ints(0, 0), "vide".getBytes(), new byte[13]), minf);
        byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, duration, 0, 0, 0, 0), matrix, ints(16 << 16, 16 << 16));
        byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, duration, 0x10000), shorts(0x100, 0), new byte[8], matrix, new byte[24], ints(2));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The order ftyp, mdat, moov must stay, because stco's offset assumes mdat follows a first
        // ftyp.
        file.write(ftyp);
        file.write(mdat);
        file.write(box("moov", mvhd, box("trak", tkhd, mdia)));
        return file.toByteArray();
    }

    /**
     * Builds a box as a big-endian 32-bit size that counts its own 8-byte header, then the
     * four-letter type, then the parts in order; e.g. a 16-byte body gives a size of 24.
     */
    private static byte[] box(String type, byte[]... parts) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.write(part);
        }
        ByteArrayOutputStream box = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(box);
        out.writeInt(body.size() + 8);
        // writeBytes keeps only the low byte of each char, so type must be four ASCII characters.
        out.writeBytes(type);
        body.writeTo(out);
        return box.toByteArray();
    }

    /**
     * Each value becomes four big-endian bytes.
     */
    private static byte[] ints(int... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int value : values) {
            out.writeInt(value);
        }
        return bytes.toByteArray();
    }

    /**
     * writeShort keeps the low 16 bits, so -1 is written as two 0xFF bytes.
     */
    private static byte[] shorts(int... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int value : values) {
            out.writeShort(value);
        }
        return bytes.toByteArray();
    }
}
