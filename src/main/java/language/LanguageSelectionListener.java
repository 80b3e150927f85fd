/*
 * Connects the adapter's tap to the hosting screen. As p_2's h, which invoke calls, it casts code
 * and name to strings, stores them on the activity and redraws whatever adapter the RecyclerView
 * holds.
 */
package language;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.illuminator.ChooseLanguageBase;

import kotlin.Unit;

import od.p_2;

/**
 * Called with (code, name) when a language is tapped: remembers it on the screen as the last
 * selected language and redraws the list so the check mark moves.
 */
public final class LanguageSelectionListener implements p_2 {
   public final ChooseLanguageBase activity;
   public final RecyclerView recyclerView;

   public LanguageSelectionListener(ChooseLanguageBase activity, RecyclerView recyclerView) {
      this.activity = activity;
      this.recyclerView = recyclerView;
   }

   @Override
   public Object h(Object code, Object name) {
      activity.lastSelectedLanguage = (String) code;
      activity.lastSelectedLanguageName = (String) name;
      // The adapter is fetched at call time, so a list with no adapter yet is skipped rather than
      // failing.
      RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
      // Unit is returned because this stands in for a Kotlin function that returns nothing.
      return Unit.INSTANCE;
   }
}
