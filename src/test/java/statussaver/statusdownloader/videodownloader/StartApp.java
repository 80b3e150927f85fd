/*
 * Drives the app from its launch intent through at most ten screens, one per step. start() builds
 * the activity each intent names, settles the main looper, draws the screen to a PNG, and then
 * asks next() for what the screen started. When nothing was started, act() presses what a person
 * would, and the loop waits up to fifteen seconds of looper time for a new intent. A stack keeps
 * screens that were covered but are not finishing, so a screen that finishes without starting
 * another uncovers the one behind it. restore() runs before the launch and save() after the loop,
 * and both use prefs.properties, so preferences and persisted folder grants carry over from one
 * run to the next.
 */
package statussaver.statusdownloader.videodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import language.LanguageAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import statussaver.statusdownloader.videodownloader.activities.PermissionAnimationActivity;

/**
 * The start command (see README): Robolectric, the app's host here, creates the Application the
 * manifest names and launches the launcher activity; each screen the app then shows is written to
 * target/app-start/<n>-<Activity>.png and its name printed. On the splash's first run the start
 * button is pressed, and on the language screen the language of -Dlanguage (else the one it
 * offers) is picked, as a person would. The preferences are kept in target/app-start/prefs.properties,
 * so the next run is a later run; delete that file to start afresh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class StartApp {
    /**
     * Key under which save() writes the persisted URI grants as one space-separated value;
     * restore() handles it apart from the typed preference entries.
     */
    private static final String GRANTS = "host.persistedUriPermissions";
    /**
     * Relative to the working directory; holds both the screenshots and prefs.properties.
     */
    private final File dir = new File("target/app-start");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Done before anything is launched, so the first activity already has these providers when
        // it makes its first query.
        Host.installProviders();
        // Optional; without -Dstatuses no media folder is served, and act() never presses the
        // allow button, because it checks the same property.
        String statuses = System.getProperty("statuses");
        if (statuses != null) {
            Host.serveMedia(new File(statuses)); // the phone's Android/media folder
        }
        // Must exist before restore() and shoot() touch files in it; mkdirs does nothing when the
        // folder is already there.
        dir.mkdirs();
        File kept = new File(dir, "prefs.properties");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Restored before the launch intent is built, so the first activity already reads the kept
        // values.
        restore(prefs, kept);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Deque<Activity> behind = new ArrayDeque<>();
        Activity screen = null;
        // n numbers the PNG files, e.g. 3-MainActivity.png, in every branch, including a screen
        // shown again after it was uncovered.
        for (int n = 1; n <= 10; n++) {
            if (intent != null) {
                // A screen still alive when a new one opens is only covered, so it is pushed; a
                // finishing screen is dropped.
                if (screen != null && !screen.isFinishing()) {
                    behind.push(screen);
                }
                // setup() takes the activity through create, start and resume with this intent as
                // the one getIntent() returns.
                screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                ShadowLooper.idleMainLooper();
            } else if (screen != null && screen.isFinishing() && !behind.isEmpty()) {
                screen = behind.pop(); // a screen that closed itself uncovers the one behind it
            } else {
                // Stops when nothing was started and no finished screen uncovers another, which
                // means the app waits for input that act() does not give.
                break;
            }
            File png = new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png");
            // Runs before drawing, so posted work and results from background threads are already
            // on the screen.
            settle();
            shoot(screen, png);
            System.out.println("Shown: " + screen.getClass().getName() + " (language "
                    + screen.getResources().getConfiguration().getLocales().get(0).getLanguage() + ") -> " + png);
            intent = next(screen); // what a screen opens at once (an ad over it) comes first
            // act() runs only when nothing was started at once, so a click never lands on a screen
            // that is already being covered.
            if (intent == null) {
                act(screen);
            }
            // Moves the looper's clock one second per step, up to fifteen, so delayed handlers can
            // fire; it stops as soon as a started intent appears, and if none does, the next
            // iteration falls to the pop or break branch.
            for (int second = 0; second < 15 && intent == null; second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                intent = next(screen);
            }
        }
        // Reached only when the loop ends without an exception; a failed run leaves the previous
        // prefs.properties as it was.
        save(prefs, kept);
    }

    /** The next of the app's screens that was started; the system's own (the folder picker) are answered in act(). */
    private static Intent next(Activity screen) {
        // getNextStartedActivity consumes the queue, so intents without a component (implicit
        // ones) are dropped for good; null means the queue is empty.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return intent;
    }

    /** What a person does on a screen that waits for them. */
    private static void act(Activity screen) {
        View start = screen.findViewById(R.id.status_saver_tv);
        View firstRun = screen.findViewById(R.id.linearLayout);
        // The button is pressed only while the first-run layout is visible, so on runs where that
        // layout is hidden the screen is left to itself.
        if (start != null && firstRun != null && firstRun.getVisibility() == View.VISIBLE) {
            System.out.println("Pressed the start button");
            start.performClick();
        }
        RecyclerView languages = screen.findViewById(R.id.languageRVID);
        // The instanceof check also excludes a null adapter.
        if (languages != null && languages.getAdapter() instanceof LanguageAdapter) {
            LanguageAdapter adapter = (LanguageAdapter) languages.getAdapter();
            // Falls back to the adapter's current selectedCode, so without -Dlanguage the item
            // that is already selected is clicked again.
            String wanted = System.getProperty("language", adapter.selectedCode);
            // A matching item is first scrolled into view and the looper idled, so its view holder
            // is bound before it is clicked; if nothing matches, nothing is clicked and the
            // selection stays.
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i).getFirst().equals(wanted)) {
                    languages.scrollToPosition(i);
                    ShadowLooper.idleMainLooper();
                    languages.findViewHolderForAdapterPosition(i).itemView.performClick();
                }
            }
            // Read after the click, so the output shows what the adapter now holds, not just what
            // was asked for.
            System.out.println("Picked the language " + adapter.selectedCode);
            // The confirm button is pressed on the language screen whether or not a match was
            // found.
            screen.findViewById(R.id._idImgSelectLanguage).performClick();
        }
        View allow = screen.findViewById(R.id.emptyBtn);
        // Requires all three: a served media folder, the button on screen, and its text equal to
        // the allow-permission string, because emptyBtn is also used with other texts.
        if (System.getProperty("statuses") != null && allow != null && allow.isShown()
                && ((TextView) allow).getText().toString().equals(screen.getString(R.string.allow_permission))) {
            System.out.println("Asked for the status folders");
            allow.performClick();
            // The first click only opens a dialog; its button is what sends the app to the system
            // folder picker, and the Host call then answers that picker with a grant.
            ShadowDialog.getLatestDialog().findViewById(R.id.AFP_btn).performClick();
            Host.answerFolderPicker(screen, true);
            System.out.println("Picked Android/media in the system's folder picker");
        }
        if (screen instanceof PermissionAnimationActivity) {
            screen.findViewById(R.id.permissionAnimationLayout).performClick(); // the hint is closed by a tap
        }
    }

    /**
     * Lets the app's background work (the folder's listing, Glide's thumbnails) reach the screen in
     * real time: the main looper runs until nothing has come to it for a second, ten seconds at most.
     */
    private static void settle() throws InterruptedException {
        // quiet counts consecutive 50 ms polls that find the main looper idle, and any busy poll
        // resets it to 0. Twenty quiet polls make one second; the deadline caps the whole wait at
        // ten seconds, even if work keeps arriving.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        for (int quiet = 0; quiet < 20 && System.nanoTime() < end; Thread.sleep(50)) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            ShadowLooper.idleMainLooper();
        }
    }

    private static void shoot(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a width or height
        // of zero, which a decor view that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void restore(SharedPreferences prefs, File kept) throws Exception {
        // First run: without the file, the app starts with empty default preferences.
        if (!kept.exists()) {
            return;
        }
        Properties saved = new Properties();
        try (FileInputStream in = new FileInputStream(kept)) {
            saved.load(in);
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : saved.stringPropertyNames()) {
            if (key.equals(GRANTS)) { // the folder access the phone keeps for the app
                // Each saved URI is taken again as a read and write persistable grant, so the app
                // finds its folder access as it was at the end of the last run.
                for (String uri : saved.getProperty(key).split(" ")) {
                    RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(Uri.parse(uri),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                continue;
            }
            // Values are stored as Type:value; the limit of 2 keeps later colons in the value,
            // e.g. String:a:b gives String and a:b.
            String[] typed = saved.getProperty(key).split(":", 2);
            switch (typed[0]) {
                case "Boolean": editor.putBoolean(key, Boolean.parseBoolean(typed[1])); break;
                case "Integer": editor.putInt(key, Integer.parseInt(typed[1])); break;
                case "Long": editor.putLong(key, Long.parseLong(typed[1])); break;
                case "Float": editor.putFloat(key, Float.parseFloat(typed[1])); break;
                // Covers String and any type name not listed above.
                default: editor.putString(key, typed[1]);
            }
        }
        // commit writes synchronously, so the restored values are there before the first activity
        // is built.
        editor.commit();
    }

    private static void save(SharedPreferences prefs, File kept) throws Exception {
        Properties saved = new Properties();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Null values and string sets are skipped because the Type:value form cannot hold a
            // set. The prefix is the boxed class's simple name, e.g. Boolean:true or Long:5, which
            // matches restore()'s cases.
            if (entry.getValue() != null && !(entry.getValue() instanceof java.util.Set)) {
                saved.setProperty(entry.getKey(), entry.getValue().getClass().getSimpleName() + ":" + entry.getValue());
            }
        }
        StringBuilder grants = new StringBuilder();
        for (UriPermission grant : RuntimeEnvironment.getApplication().getContentResolver().getPersistedUriPermissions()) {
            // Joined with single spaces, matching restore()'s split(" ").
            grants.append(grants.length() > 0 ? " " : "").append(grant.getUri());
        }
        // The key is written only when at least one grant exists, so restore() never splits an
        // empty value.
        if (grants.length() > 0) {
            saved.setProperty(GRANTS, grants.toString());
        }
        // The file is rewritten whole, so a preference removed during the run is gone from it as
        // well.
        try (FileOutputStream out = new FileOutputStream(kept)) {
            saved.store(out, "the app's preferences after the last start");
        }
    }
}
