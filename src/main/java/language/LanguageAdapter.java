/*
 * Binds a list of (code, name) pairs to language rows and tracks which code is checked.
 * onBindViewHolder fills each row and gives the row and its radio button one shared click handler.
 * A tap writes the code into selectedCode, then passes code and name to the listener's h. In
 * LanguageSelectionListener, h saves the choice on the screen and redraws the list so the check
 * moves. Callers fill items and call refresh after changing it.
 */
package language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Pair;

import statussaver.statusdownloader.videodownloader.R;

/**
 * The language list: each item is a (code, name) pair shown by its name, the one whose code is
 * {@code selectedCode} checked. A tap selects that language and tells the listener.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
   /**
    * A row is checked only when its code equals this string exactly, so a null or unlisted code
    * leaves every row unchecked.
    */
   public String selectedCode;
   public final LanguageSelectionListener listener;
   /**
    * The adapter only reads this list, so changes made by a caller show only after refresh.
    */
   public ArrayList<Pair<String, String>> items = new ArrayList<>();

   public LanguageAdapter(String selectedCode, LanguageSelectionListener listener) {
      this.selectedCode = selectedCode;
      this.listener = listener;
   }

   /** Redraws every row after the items or the selection changed. */
   public void refresh() {
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
      return new Holder(view);
   }

   @Override
   public void onBindViewHolder(Holder holder, int position) {
      Pair<String, String> item = items.get(position);
      String code = item.getFirst();
      String name = item.getSecond();
      holder.name.setText(name);
      holder.selected.setChecked(code.equals(selectedCode));
      // One handler serves both views, so tapping the radio button itself also selects.
      // selectedCode is set before the listener runs, so the redraw it triggers already sees the
      // new choice.
      View.OnClickListener select = view -> {
         selectedCode = code;
         listener.h(code, name);
      };
      holder.itemView.setOnClickListener(select);
      holder.selected.setOnClickListener(select);
   }

   /** One language row: its name and a check mark. */
   public static final class Holder extends RecyclerView.ViewHolder {
      public final TextView name;
      public final RadioButton selected;

      public Holder(View view) {
         super(view);
         name = view.findViewById(R.id.languageName);
         selected = view.findViewById(R.id.languageSelected);
      }
   }
}
