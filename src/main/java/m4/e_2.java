/*
 * Each FragmentStateAdapter callback forwards to an app-named method. Subclasses must implement a
 * and o, and may override b and n, which by default keep the library's position-as-id behaviour.
 */
package m4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * androidx FragmentStateAdapter under the app's member names: a() is the item count, b(position) the
 * item id, n(itemId) whether an id is still in the list and o(position) makes a page's fragment.
 */
public abstract class e_2 extends FragmentStateAdapter {
   public e_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }

   public abstract int a();

   /**
    * Returning stable ids from b also needs n overridden, because the library's containsItem only
    * accepts ids from 0 to itemCount - 1.
    */
   public long b(int position) {
      return super.getItemId(position);
   }

   public boolean n(long itemId) {
      return super.containsItem(itemId);
   }

   public abstract Fragment o(int position);

   @Override
   public int getItemCount() {
      return a();
   }

   @Override
   public long getItemId(int position) {
      return b(position);
   }

   @Override
   public boolean containsItem(long itemId) {
      return n(itemId);
   }

   @Override
   public Fragment createFragment(int position) {
      return o(position);
   }
}
