/*
 * Coroutine block that adds one status folder as a tab. It records the folder id in tabIdList,
 * adds a menu item with the folder's title and icon, queues the saved path as a File, and appends
 * a WhatsAppFragment page to the pager adapter. The tab list and the adapter grow together, and
 * the new fragment is told its index as the size of tabIdList minus one. The block runs straight
 * through, with no suspension point.
 */
package app.ui2;

import android.os.Bundle;
import android.view.Menu;

import java.io.File;

import app.adapter.MediaPagerAdapter;
import app.coroutines.LambdaCoroutine;
import app.status.refresh.WhatsAppFragment;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import results.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.Fragment;
import functions.SuspendFunction2;
import logging.LogProvider;
import media.StatusFolder;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MenuItemsAdder extends LambdaCoroutine implements SuspendFunction2 {
    public final Menu menu;
    public final String savedPath;
    public final StatusFolder mediaItem;
    public final MainActivity activity;

    public MenuItemsAdder(MainActivity mainActivity, StatusFolder mediaItem,
                          Menu menu, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.mediaItem = mediaItem;
        this.menu = menu;
        this.savedPath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MenuItemsAdder(this.activity, this.mediaItem, this.menu, this.savedPath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MenuItemsAdder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        ArrayList<Integer> tabIdList = mainActivity.tabIdList;
        StatusFolder mediaItem = this.mediaItem;
        int id = mediaItem.id;
        // The id is added before the size is read further down, so that size includes this tab.
        tabIdList.add(new Integer(id));
        // The menu item's id is the folder id, in group 0 at order 0, and it shows the folder's
        // title and icon resources.
        menu.add(0, mediaItem.id, 0, mediaItem.titleRes).setIcon(mediaItem.iconRes);
        LogProvider.logger.log("0SavedPath: --->> " + savedPath);
        // A null path adds nothing to pendingItems but is still put into the fragment's
        // "argument".
        if (savedPath != null) {
            mainActivity.pendingItems.add(new File(savedPath));
        }
        MediaPagerAdapter mediaPagerAdapter = mainActivity.pagerAdapter;
        Intrinsics.checkNotNull(mediaPagerAdapter);
        int activeSize = mainActivity.tabIdList.size();
        Fragment fragment = new WhatsAppFragment();

        // The new page gets the saved path and the index of the tab just added.
        Bundle bundle = new Bundle();
        bundle.putString("argument", savedPath);
        // For example, with two tabs already present the size becomes 3, so argument2 is 2.
        bundle.putInt("argument2", new Integer(activeSize - 1));
        fragment.setArguments(bundle);
        mediaPagerAdapter.items.add(fragment);
        // notifyDataSetChanged makes the pager pick up the page just added.
        mediaPagerAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
