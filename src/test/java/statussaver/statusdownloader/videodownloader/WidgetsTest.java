/*
 * Robolectric tests for the app's three home-screen widget providers and its add-widget screen,
 * all run through the shadow AppWidgetManager. Each widget test creates an instance of a provider
 * with its layout, inflates the resulting views with getViewFor, clicks the text view through tap,
 * and checks which activity the click started. The pin test clicks the same button twice, before
 * and after a Gallery widget exists, and reads the latest toast each time. Robolectric starts each
 * test with a fresh application, so widgets created in one test are not seen by another.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import statussaver.statusdownloader.videodownloader.activities.AddWidgetActivity;
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import statussaver.statusdownloader.videodownloader.widgets.AppLaunchWidgetProvider;
import statussaver.statusdownloader.videodownloader.widgets.DirectChatWidgetProvider;
import statussaver.statusdownloader.videodownloader.widgets.GalleryWidgetProvider;

/** The home-screen widgets, as the launcher updates and taps them, and pinning them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit builds a new instance for each test, so these fields are read again against that
     * test's own application and widget manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @Test
    public void directChatWidgetShowsTheCountryCodeAndOpensDirectChat() {
        View widget = widgets.getViewFor(widgets.createWidget(DirectChatWidgetProvider.class, R.layout.widget_layout));
        // The leading space is part of the expected label, so a trimmed label fails this check.
        assertEquals(" (AF) 93", ((TextView) widget.findViewById(R.id.widgetCountryCode)).getText().toString());

        Intent opened = tap(widget);
        assertEquals(DirectChatActivity.class.getName(), opened.getComponent().getClassName());
        // The false default means that a missing "Reference" extra fails the check, just as a
        // false value does.
        assertTrue(opened.getBooleanExtra("Reference", false));
    }

    @Test
    public void galleryWidgetOpensTheGallery() {
        View widget = widgets.getViewFor(widgets.createWidget(GalleryWidgetProvider.class, R.layout.widget_layout_1));
        assertEquals(GalleryActivity.class.getName(), tap(widget).getComponent().getClassName());
    }

    @Test
    public void appLaunchWidgetOpensTheApp() {
        View widget = widgets.getViewFor(widgets.createWidget(AppLaunchWidgetProvider.class, R.layout.widget_layout_app_launch));
        assertEquals(SplashActivity.class.getName(), tap(widget).getComponent().getClassName());
    }

    @Test
    public void addWidgetScreenPinsAWidgetOnlyOnce() {
        // Pin requests are reported as supported, so the screen is exercised on the path where the
        // launcher accepts a pin.
        widgets.setRequestPinAppWidgetSupported(true);
        AddWidgetActivity screen = Robolectric.buildActivity(AddWidgetActivity.class).setup().get();
        // With no Gallery widget placed yet, the click on "second" must end in the "added" toast.
        screen.findViewById(R.id.second).performClick();
        assertEquals(screen.getString(R.string.added), ShadowToast.getTextOfLatestToast());

        // Once a Gallery widget exists, the same click must take the already-added branch and not
        // pin a second one.
        widgets.createWidget(GalleryWidgetProvider.class, R.layout.widget_layout_1);
        screen.findViewById(R.id.second).performClick();
        assertEquals(screen.getString(R.string.already_added), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the widget's text and returns the screen its broadcast opened. */
    private Intent tap(View widget) {
        widget.findViewById(R.id.widget_textview).performClick();
        // The click is delivered through a pending intent that runs on the main looper, so nothing
        // has started until the looper is idled.
        ShadowLooper.idleMainLooper();
        // This pops the oldest started intent, or gives null if none was started; the callers then
        // fail on getComponent.
        return shadowOf(app).getNextStartedActivity();
    }
}
