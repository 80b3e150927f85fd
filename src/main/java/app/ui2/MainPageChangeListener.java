/*
 * ViewPager2 page callback for MainActivity, with behaviour chosen by mode. Mode 0 keeps the
 * toolbar menu, the bottom navigation and the two floating views in step with the selected page,
 * and runs the back supplier. Any other mode only logs the position and runs the back supplier.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import java.util.ArrayList;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
	public final int mode;
	public final MainActivity activity;

	public MainPageChangeListener(MainActivity mainActivity, int i) {
		super();
		this.mode = i;
		this.activity = mainActivity;
	}

	@Override
	public final void onPageSelected(int position) {
		int i = this.mode;
		MainActivity mainActivity = this.activity;
		switch (i) {
			case 0:
				Log.e("TAG", "onPageSelected: ");
				mainActivity.updateToolbarMenu();

				ArrayList<Integer> tabIdList = mainActivity.tabIdList;
				// A position past the end of tabIdList leaves the bottom navigation unchanged; for
				// example, position 4 with three ids is skipped.
				if (position <= tabIdList.size() - 1) {
					BottomNavigationView navView = mainActivity.bottomNavigation;
					if (navView != null) {
						Object obj = tabIdList.get(position);
						Intrinsics.checkNotNull(obj);
						// Selecting by the stored menu id keeps the bottom bar on the same tab as
						// the pager.
						navView.setSelectedItemId(((Number) obj).intValue());
					}
				}

				// getBackSupplier may return null; when it returns a function, that function runs
				// on every page change.
				Function0 selectionController = mainActivity.getBackSupplier();
				if (selectionController != null) {
					selectionController.invoke();
				}

				ViewPager2 viewPager = mainActivity.viewPager;
				boolean isSavedTabSelected;
				// Compares the pager's current item, not the position argument, with the index of
				// savedTabId. If savedTabId is not in the list, indexOf gives -1 and no page
				// matches.
				if (viewPager != null && viewPager.getCurrentItem() == tabIdList.indexOf(Integer.valueOf(mainActivity.savedTabId))) {
					isSavedTabSelected = true;
				} else {
					isSavedTabSelected = false;
				}

				// lazyOf wraps the FAB that was already fetched, so getValue returns that same
				// object.
				Lazy dataLazy = kotlin.LazyKt.lazyOf(mainActivity.getFab());
				// The saved tab shows the FAB and hides viewSavedView; every other tab does the
				// reverse.
				if (isSavedTabSelected) {
					Object value = dataLazy.getValue();
					Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
					((ExtendedFloatingActionButton) value).setVisibility(View.VISIBLE);

					View savedVideosFab = mainActivity.viewSavedView;
					if (savedVideosFab != null) {
						savedVideosFab.setVisibility(View.GONE);
					}
				} else {
					View savedVideosFab2 = mainActivity.viewSavedView;
					if (savedVideosFab2 != null) {
						savedVideosFab2.setVisibility(View.VISIBLE);
					}

					Object value2 = dataLazy.getValue();
					Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
					((ExtendedFloatingActionButton) value2).setVisibility(View.GONE);
				}

				return;
			default:
				Log.e("TAG_TWO", "ABCclearSelection: " + position);
				Function0 selectionController2 = mainActivity.getBackSupplier();
				if (selectionController2 != null) {
					selectionController2.invoke();
				}

				return;
		}
	}
}
