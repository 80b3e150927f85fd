/*
 * Toolbar menu click listener for MainActivity: mode 0 opens SettingsActivity, and any other mode
 * opens DirectChatActivity.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.activities.DirectChatActivity;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SettingsActivity;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
	public final int mode;
	public final MainActivity activity;

	public MenuItemClickListener(MainActivity mainActivity, int i) {
		this.mode = i;
		this.activity = mainActivity;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		int i = this.mode;
		MainActivity mainActivity = this.activity;
		switch (i) {
			case 0:
				// Throws if a null item is passed in.
				Intrinsics.checkNotNullParameter(item, "item");
				Context context = mainActivity;
				context.startActivity(new Intent(context, SettingsActivity.class));
				// Returning true marks the click as consumed, so no further handling runs.
				return true;
			default:
				Intrinsics.checkNotNullParameter(item, "item");
				Context context2 = mainActivity;
				Intrinsics.checkNotNullParameter(context2, "<this>");
				context2.startActivity(new Intent(context2, DirectChatActivity.class));
				return true;
		}
	}
}
