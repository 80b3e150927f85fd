/*
 * Drives the application's start and the splash screen under Robolectric. One test runs the
 * application's onCreate again over seeded preferences and checks the reset values and the queued
 * migration work. The other two build the splash with and without the first-run flags and follow
 * it to the screen it starts. laterRun and nextScreen are shared helpers; the other test classes
 * call laterRun in their setup so the splash's first-run path is skipped.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import statussaver.statusdownloader.videodownloader.activities.LanguageChooseActivity;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;

/** The application starts, then the splash leads on as a first or a later run. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartResetsCountersAndEnqueuesTheMigration() throws Exception {
        // Robolectric has already created the application once, so calling onCreate below runs its
        // start-up a second time over the values seeded in between; the cast fails unless the test
        // application is a DelegateApp.
        DelegateApp app = (DelegateApp) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Seeds both keys with non-default values so the assertions can tell a reset from an
        // untouched key; commit writes synchronously, so onCreate sees them.
        prefs.edit().putString(app.getString(R.string.free_trial_text), "3 days").putInt(app.getString(R.string.auto_save_count), 7).commit();

        app.onCreate();

        // A null default would show here if onCreate removed the key instead of storing an empty
        // string; the -1 default below does the same job for the counter.
        assertEquals("", prefs.getString(app.getString(R.string.free_trial_text), null));
        assertEquals(0, prefs.getInt(app.getString(R.string.auto_save_count), -1));
        // WorkManager tags each request with its worker's class name, so this tag lookup finds the
        // migration; get waits at most ten seconds and throws a TimeoutException rather than hang.
        List<WorkInfo> migrations = WorkManager.getInstance(app)
                .getWorkInfosByTag(MigrateFilesWorker.class.getName()).get(10, TimeUnit.SECONDS);
        // Only non-emptiness is checked: onCreate has run twice, so more than one request may be
        // recorded.
        assertFalse(migrations.isEmpty());
    }

    @Test
    public void firstRunShowsTheStartButtonThenTheLanguageChoice() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no first-run flags stored, the splash shows its start layout and keeps the progress
        // bar hidden until the start text is tapped.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.splash_progress_bar).getVisibility());

        splash.findViewById(R.id.status_saver_tv).performClick();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_progress_bar).getVisibility());

        // The language screen starts only after the splash's delays, so nextScreen advances the
        // clock until a start is recorded.
        assertEquals(LanguageChooseActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void laterRunShowsProgressThenTheMainScreen() {
        // Must run before the activity is built, because the splash reads the flags while it sets
        // up.
        laterRun();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the flags false, the start layout is skipped and the progress bar shows at once.
        assertEquals(View.GONE, splash.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_progress_bar).getVisibility());

        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    /** The preferences of an app that has been started before: the splash's first-run screens are done. */
    static void laterRun() {
        // The key strings are literal here, so they must match the ones the splash reads; commit
        // makes them visible to an activity built straight afterwards.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isFirstTimevery", false).putBoolean("isFirstTime", false).commit();
    }

    /** Lets the splash's timer and ad callbacks run, then returns the screen it started. */
    static Intent nextScreen(Activity activity) {
        Intent next = null;
        // Advances the main looper one simulated second at a time, stopping at the first recorded
        // start or after 15 steps; for example, a start posted at 3.5 s is seen after the fourth
        // step.
        for (int second = 0; second < 15 && next == null; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Returns null until the activity has called startActivity, and removes the intent it
            // returns, so each start is read only once.
            next = shadowOf(activity).getNextStartedActivity();
        }
        // Fails the test if 15 seconds of main-looper time pass without any screen being started.
        assertNotNull("no screen was started", next);
        return next;
    }
}
