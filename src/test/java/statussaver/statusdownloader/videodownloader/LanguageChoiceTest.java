/*
 * Starts the language screen as a first start with English as the current choice, picks French
 * from its list and confirms. It then checks three effects: the code LocaleStore holds, the next
 * screen being MainActivity, and a SettingsActivity built afterwards whose resources carry French
 * as the first locale.
 */
package statussaver.statusdownloader.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Pair;
import language.LanguageAdapter;
import locale.LocaleStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import statussaver.statusdownloader.videodownloader.activities.LanguageChooseActivity;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SettingsActivity;

/** A language picked on the language screen is stored and the app's screens then use it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    @Test
    public void pickedLanguageIsStoredAndAppliedToTheNextScreens() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LanguageChooseActivity.class)
                .putExtra("lastSelectedLang", "en").putExtra("lastSelectedLangName", "English").putExtra("isFirstStart", true);
        LanguageChooseActivity screen = Robolectric.buildActivity(LanguageChooseActivity.class, start).setup().get();
        RecyclerView list = screen.findViewById(R.id.languageRVID);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // The extras name English as the last choice, and it is expected at the top of the list.
        assertEquals("en", adapter.items.get(0).getFirst());

        int french = indexOf(adapter, "fr");
        // The French row may be off screen, where findViewHolderForAdapterPosition returns null;
        // scrolling and idling the main looper lay it out first.
        list.scrollToPosition(french);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        // The row click only selects; this button confirms the pick.
        screen.findViewById(R.id._idImgSelectLanguage).performClick();

        assertEquals("fr", LocaleStore.get(screen).languageCode());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A screen built only now shows that the choice carries over to screens created later, not
        // just to the one that made it.
        SettingsActivity later = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("fr", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * Returns the first position whose code matches, scanning in list order.
     */
    private static int indexOf(LanguageAdapter adapter, String code) {
        for (int i = 0; i < adapter.items.size(); i++) {
            Pair<String, String> item = adapter.items.get(i);
            if (item.getFirst().equals(code)) {
                return i;
            }
        }
        // A code not in the list fails the test rather than returning a position.
        throw new AssertionError("no language " + code);
    }
}
