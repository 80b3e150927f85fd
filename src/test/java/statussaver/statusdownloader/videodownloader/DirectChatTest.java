/*
 * Tests DirectChatActivity as a user drives it: the country-code button and its searchable dialog,
 * the send button that builds a chat link, and the gallery and follow actions. installWhatsApp
 * registers the package and an activity for https view links in Robolectric's package manager, so
 * a send can resolve. Tests that skip it see the not-installed toast instead.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;
import statussaver.statusdownloader.videodownloader.model.CountryModel;

/** Direct chat from the tools screen, its country list and its other tools. */
@RunWith(RobolectricTestRunner.class)
public class DirectChatTest {

    @Test
    public void sendOpensWhatsAppChatWithCodeNumberAndMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // SIM country "in" makes the screen preselect the matching code, shown as " (IN) 91" with
        // a leading space; a pick from the dialog shows "(IN)91" instead.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("in");
        installWhatsApp(app);
        DirectChatActivity screen = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        assertEquals(" (IN) 91", ((Button) screen.findViewById(R.id.tools_country_code_spn)).getText().toString());

        ((EditText) screen.findViewById(R.id.tools_number_edt)).setText("9876543210");
        ((EditText) screen.findViewById(R.id.typingText)).setText("Hello there & bye");
        // The link joins the code and the number, 91 and 9876543210, into 919876543210.
        screen.findViewById(R.id.tools_wa_btn).performClick();

        Intent chat = shadowOf(screen).getNextStartedActivity();
        // The intent is pinned to the messaging app's package, not left to a chooser.
        assertEquals("com.whatsapp", chat.getPackage());
        Uri uri = chat.getData();
        assertEquals("api.whatsapp.com", uri.getHost());
        assertEquals("919876543210", uri.getQueryParameter("phone"));
        // getQueryParameter decodes the value, so the & comes back whole only if the screen
        // encoded it.
        assertEquals("Hello there & bye", uri.getQueryParameter("text"));
    }

    @Test
    public void withoutWhatsAppOrWithAnEmptyNumberNoChatOpens() {
        DirectChatActivity screen = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.typingText)).setText("Hello");
        screen.findViewById(R.id.tools_wa_btn).performClick();
        // Without the package, the click ends at the not-installed toast before the empty number
        // is checked.
        assertEquals(screen.getString(R.string.app_not_installed), ShadowToast.getTextOfLatestToast());

        installWhatsApp(screen);
        screen.findViewById(R.id.tools_wa_btn).performClick();

        // After the install, the same click gets past the install check and stops at the empty
        // number, and no activity is recorded.
        assertEquals(screen.getString(R.string.number_is_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void countrySearchNarrowsTheListAndAPickSetsTheCode() {
        DirectChatActivity screen = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        Button code = screen.findViewById(R.id.tools_country_code_spn);
        code.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.rv_country);
        // The unfiltered count, compared after reopening to show that the filter was reset.
        int all = list.getAdapter().getCount();

        ((SearchView) dialog.findViewById(R.id.edt_country_search)).setQuery("indi", false);
        // setQuery filters without submitting; "indi" leaves two countries, with India second at
        // index 1.
        assertEquals(2, list.getAdapter().getCount());
        CountryModel india = (CountryModel) list.getAdapter().getItem(1);
        assertEquals("India", india.getName());
        // Clicks position 1 with a null view; the pick sets the button text and dismisses the
        // dialog.
        list.performItemClick(null, 1, 1);

        assertEquals("(IN)91", code.getText().toString());
        assertFalse(dialog.isShowing());
        code.performClick();
        // The reopened dialog lists every country again, so the earlier query does not carry over.
        assertEquals(all, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_country)).getAdapter().getCount());
    }

    @Test
    public void galleryToolOpensTheGallery() {
        DirectChatActivity screen = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        screen.findViewById(R.id.tools_gallery_card).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolbarShowsTheTitleAndFollowOpensTheFollowPage() {
        DirectChatActivity screen = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        assertEquals(screen.getString(R.string.direct_chat), screen.getSupportActionBar().getTitle().toString());

        // The options menu is read through the shadow; followMenu must start a view of the
        // follow_page_link string.
        shadowOf(screen).getOptionsMenu().performIdentifierAction(R.id.followMenu, 0);
        assertEquals(screen.getString(R.string.follow_page_link), shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** WhatsApp on the phone, with its chat screen answering the send links. */
    private static void installWhatsApp(Context context) {
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // installPackage records the package, so lookups by its name find it.
        packages.installPackage(whatsApp);
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        packages.addActivityIfNotPresent(chat);
        // An ACTION_VIEW filter with the default category and the https scheme, so the send's link
        // intent resolves to the chat activity.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        packages.addIntentFilterForActivity(chat, links);
    }
}
