/*
 * Function1 used by several MainActivity observers, with mode choosing how the argument is read.
 * Mode 0 takes a Boolean and either opens AddWidgetActivity or falls back to the default back
 * press. Mode 1 takes a Triple, only increments fileObserverMode and logs. Any other mode takes
 * the new media list and rebuilds the activity's cached status lists from it.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import media.MediaItem2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.activities.AddWidgetActivity;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import logging.LogProvider;

public final class MainListUpdater extends Lambda implements Function1 {
	public final int mode;
	public final MainActivity activity;

	public MainListUpdater(MainActivity mainActivity, int i) {
		super(1);
		this.mode = i;
		this.activity = mainActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		int i = this.mode;
		MainActivity mainActivity = this.activity;
		switch (i) {
			case 0:
				// The argument must be a non-null Boolean; a null value fails when unboxed.
				if (((Boolean) obj).booleanValue()) {
					Intrinsics.checkNotNullParameter(mainActivity, "<this>");
					Context context = mainActivity;
					context.startActivity(new Intent(context, AddWidgetActivity.class));
				} else {
					mainActivity.invokeSuperBackPressed();
				}

				return unit;
			case 1:
				Triple pricedetails = (Triple) obj;
				// fileObserverMode counts mode-1 emissions; the Triple itself is only logged.
				int temp = mainActivity.fileObserverMode + 1;
				mainActivity.fileObserverMode = temp;
				Log.e("TAG", "onCreateView: Viewmodel1->>" + pricedetails + "   ->>" + temp + "-->> Activity");
				return unit;
			default:
				List<MediaItem2> mediaList = (List) obj;
				LogProvider.logger.log("aaaasss--->act-->" + mediaList);
				// Copied first because all four groups below are filtered from knownStatuses,
				// not from the argument.
				mainActivity.knownStatuses.clear();
				mainActivity.knownStatuses.addAll(mediaList);
				// All four derived lists are cleared before refilling, so items from an earlier
				// list never remain.
				mainActivity.knownWhatsAppImages.clear();
				mainActivity.knownWhatsAppVideos.clear();
				mainActivity.knownBusinessImages.clear();
				mainActivity.knownBusinessVideos.clear();
				// finalList is the knownStatuses object itself, so every pass reads the copy made
				// above.
				List<MediaItem2> finalList = mainActivity.knownStatuses;
				// Each pass collects matches into a fresh list and adds them with one addAll.
				ArrayList arrayList = new ArrayList<>();
				for (Object element : (Iterable) finalList) {
					// Each list takes one app's images or videos: WhatsApp's, then WhatsApp
					// Business's. An item from another app, or neither image nor video, lands in
					// none.
					if ((mainActivity.isWhatsAppItem((MediaItem2) element) && MainActivity.isImageItem((MediaItem2) element))) {
						arrayList.add(element);
					}
				}

				mainActivity.knownWhatsAppImages.addAll(arrayList);

				ArrayList arrayList2 = new ArrayList<>();
				for (Object element2 : finalList) {
					if ((mainActivity.isWhatsAppItem((MediaItem2) element2) && MainActivity.isVideoItem((MediaItem2) element2))) {
						arrayList2.add(element2);
					}
				}

				mainActivity.knownWhatsAppVideos.addAll(arrayList2);

				ArrayList arrayList3 = new ArrayList<>();
				for (Object element3 : (Iterable) finalList) {
					if ((mainActivity.isWhatsAppBusinessItem((MediaItem2) element3) && MainActivity.isImageItem((MediaItem2) element3))) {
						arrayList3.add(element3);
					}
				}

				mainActivity.knownBusinessImages.addAll(arrayList3);

				ArrayList arrayList4 = new ArrayList<>();
				for (Object element4 : (Iterable) finalList) {
					if ((mainActivity.isWhatsAppBusinessItem((MediaItem2) element4) && MainActivity.isVideoItem((MediaItem2) element4))) {
						arrayList4.add(element4);
					}
				}

				// Example: a list holding a WhatsApp image, a WhatsApp video and a Business image
				// puts one item in each of the first three lists and leaves knownBusinessVideos
				// empty.
				mainActivity.knownBusinessVideos.addAll(arrayList4);
				return unit;
		}
	}
}
