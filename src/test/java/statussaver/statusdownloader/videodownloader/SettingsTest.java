/*
 * Checks the settings screen's switches, the places its rows open and the rate-us sheet. JUnit
 * builds a new instance for each test, so every test gets a freshly set-up screen and the app's
 * default preferences. Taps go through click, which idles the main looper and then takes the
 * application's next started activity, or null if the tap opened none. Remote-config values come
 * from FirebaseRemoteConfig.serverLongs, a static map that openRateUs fills and that is emptied
 * after each test.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.fragment.app.DialogFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import statussaver.statusdownloader.videodownloader.activities.AddWidgetActivity;
import statussaver.statusdownloader.videodownloader.activities.LanguageChooseActivity;
import statussaver.statusdownloader.videodownloader.activities.SettingsActivity;
import statussaver.statusdownloader.videodownloader.services.MyService;

/** The settings screen's switches and rows, and the rate-us sheet it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Created again for every test, since JUnit makes a new instance per test method.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * setup runs create, start and resume, so the screen is showing before the test body starts.
     */
    private final ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
    private final SettingsActivity settings = screen.get();

    @After
    public void noServerValues() {
        // The map is static and would otherwise carry a threshold into the next test.
        FirebaseRemoteConfig.serverLongs.clear();
    }

    @Test
    public void switchesStoreTheirStateAndStartOrStopTheService() {
        // Turning notifications on stores the flag and starts MyService.
        click(R.id.notificationSwitchContainer);
        assertTrue(prefs.getBoolean(app.getString(R.string.notifications_new_status_key), false));
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        click(R.id.markNewSwitchContainer);
        assertTrue(prefs.getBoolean(app.getString(R.string.show_new_working_key), false));
        // The preference and the toggle must agree.
        assertTrue(((ToggleButton) settings.findViewById(R.id.newSaveSwitch)).isChecked());

        click(R.id.autoSaveSwitchContainer);
        assertTrue(prefs.getBoolean(app.getString(R.string.auto_save_status_key), false));
        assertTrue(((ToggleButton) settings.findViewById(R.id.autoSaveSwitch)).isChecked());

        // Turning notifications off also unchecks auto-save and stops the service.
        click(R.id.notificationSwitchContainer);
        assertFalse(prefs.getBoolean(app.getString(R.string.notifications_new_status_key), true));
        assertFalse(((ToggleButton) settings.findViewById(R.id.autoSaveSwitch)).isChecked());
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void autoSaveWithoutNotificationPermissionAsksForItAndGoesOnOnceGranted() {
        // With notifications disabled, the auto-save tap has to ask for permission first.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        click(R.id.autoSaveSwitchContainer);
        // No service starts before permission is granted.
        assertNull(shadowOf(app).getNextStartedService());
        // The dialog's button leads to the system permission request.
        ShadowDialog.getLatestDialog().findViewById(R.id.AFP_btn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);

        // The system's permission dialog, answered "allow": notifications are then enabled.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The shadow does not deliver the permission result itself, so it is passed to the screen
        // by hand below.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();

        // Once granted, both the notification and the auto-save flags are on.
        assertTrue(prefs.getBoolean(app.getString(R.string.notifications_new_status_key), false));
        assertTrue(prefs.getBoolean(app.getString(R.string.auto_save_status_key), false));
        assertTrue(((ToggleButton) settings.findViewById(R.id.notificationSwitch)).isChecked());
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void rowsLeadWhereTheCodeSays() {
        Intent language = click(R.id.languageContainer);
        assertEquals(LanguageChooseActivity.class.getName(), language.getComponent().getClassName());
        // Opened from settings, isFirstStart is false; the default of true makes a missing extra
        // fail too.
        assertFalse(language.getBooleanExtra("isFirstStart", true));

        // The how-to-use row opens a dialog instead of a screen.
        assertNull(click(R.id.HTUSwitchContainer));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.HTU_btn));

        // The share is wrapped in a chooser; the send intent is its EXTRA_INTENT.
        Intent share = click(R.id.shareContainer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is the share text, a newline, then the install link.
        assertEquals(app.getString(R.string.media_share_text) + "\n" + app.getString(R.string.app_install_link), share.getStringExtra(Intent.EXTRA_TEXT));

        // The privacy row opens the policy link as the intent's data.
        assertEquals(app.getString(R.string.privacy_policy_link), click(R.id.privacyContainer).getDataString());
        assertEquals(AddWidgetActivity.class.getName(), click(R.id.widgetContainer).getComponent().getClassName());
    }

    @Test
    public void lowRatingOpensTheFeedbackMailAndTheRowGoes() {
        DialogFragment sheet = openRateUs();
        // Picks three stars and then presses the rate button.
        sheet.getDialog().findViewById(R.id.rating_third_star).performClick();
        sheet.getDialog().findViewById(R.id.rateButtonID).performClick();
        ShadowLooper.idleMainLooper();

        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject is email_subject, a space, then the rating, here 3.
        assertEquals(app.getString(R.string.email_subject) + " 3", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // After rating, the show count is set to -1; after a pause and resume the rating row is
        // gone.
        assertEquals(-1, prefs.getInt(app.getString(R.string.rating_dialogue_show_count), 0));
        screen.pause().resume();
        assertEquals(View.GONE, settings.findViewById(R.id.ratingContainer).getVisibility());
    }

    @Test
    public void fiveStarsGoToTheInAppReviewWhichShowsNothingHere() {
        DialogFragment sheet = openRateUs();
        sheet.getDialog().findViewById(R.id.rating_fifth_star).performClick();
        TextView button = sheet.getDialog().findViewById(R.id.rateButtonID);
        // Five stars relabel the button to the Play review text.
        assertEquals(app.getString(R.string.RATE_US_ON_GOOGLE_PLAY), button.getText().toString());
        button.performClick();
        ShadowLooper.idleMainLooper();

        // The sheet is dismissed, and no activity is started for the review.
        assertFalse(sheet.isAdded());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(-1, prefs.getInt(app.getString(R.string.rating_dialogue_show_count), 0));
    }

    @Test
    public void aTouchOnAStarPicksItAndTheSheetWaitsForTheButton() {
        DialogFragment sheet = openRateUs();
        View star = sheet.getDialog().findViewById(R.id.rating_fourth_star);
        // The star's position in screen coordinates, so the touch lands on its centre.
        int[] at = new int[2];
        star.getLocationOnScreen(at);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down followed by an up at the same point, as a finger tap; obtain takes down time,
            // event time, action, x, y and meta state.
            star.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + star.getWidth() / 2f, at[1] + star.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        // A star pick alone leaves the sheet open and the stored count at 0.
        assertTrue(sheet.isAdded() && sheet.getDialog().isShowing());
        assertEquals(0, prefs.getInt(app.getString(R.string.rating_dialogue_show_count), 0));

        sheet.getDialog().findViewById(R.id.rateButtonID).performClick();
        ShadowLooper.idleMainLooper();
        // The rating from the touch, 4, ends the mail's subject.
        assertEquals(app.getString(R.string.email_subject) + " 4", shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** The rate-us row, with the server's rating threshold at its first time. */
    private DialogFragment openRateUs() {
        // A threshold of 1 makes the sheet open on the first tap of the row.
        FirebaseRemoteConfig.serverLongs.put("show_rating_dialog_after", 1L);
        assertNull(click(R.id.ratingContainer));
        // The sheet is looked up by the tag it was added with.
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("RateUsBottomSheet");
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    /** Taps a row and returns the screen it opened, if any. */
    private Intent click(int row) {
        settings.findViewById(row).performClick();
        // Idling runs work the tap posted before the started activity is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity takes the intent off the queue, so each one is read only once.
        return shadowOf(app).getNextStartedActivity();
    }
}
