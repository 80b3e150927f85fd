/*
 * r() returns null when the theme has no action bar and none was set through setSupportActionBar.
 */
package j;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** The app's name for AppCompatActivity; {@code r()} is its support action bar. */
public class l_2 extends AppCompatActivity {
   public ActionBar r() {
      return getSupportActionBar();
   }
}
