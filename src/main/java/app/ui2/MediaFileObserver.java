/*
 * FileObserver on one path, shared by MainActivity and MyService and chosen by mode. Mode 0 casts
 * the context to MainActivity, keeps only four event values, and passes each named file to
 * onFileChanged with an mp4 check. Any other mode casts the context to MyService and passes every
 * event, with its name and the watched path, to statusObserver.
 */
package app.ui2;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.FileObserver;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.services.MyService;
import logging.LogProvider;
import kotlin.text.StringsKt;

public final class MediaFileObserver extends FileObserver {
	public final int mode;
	public final String path;
	public final ContextWrapper contextWrapper;

	public MediaFileObserver(String str, ContextWrapper contextWrapper, int i) {
		super(str, 4095);
		this.mode = i;
		this.path = str;
		this.contextWrapper = contextWrapper;
	}

	@Override
	public final void onEvent(int event, String str) {
		int i = this.mode;
		String currentPath = this.path;
		ContextWrapper wrapper = this.contextWrapper;
		switch (i) {
			case 0:
				// Matched by exact equality, so an event value that combines several bits does not
				// pass.
				if (event == 64 || event == 128 || event == 256 || event == 512) {
					MainActivity context = (MainActivity) wrapper;
					Context applicationContext = context.getApplicationContext();
					DelegateApp delegateAppInstance;
					// If the application is not a DelegateApp, events are never skipped.
					if (applicationContext instanceof DelegateApp) {
						delegateAppInstance = (DelegateApp) applicationContext;
					} else {
						delegateAppInstance = null;
					}

					// Events are ignored only while the app reports appOpenEnabled as false
					boolean skipEvent;
					if (delegateAppInstance != null && !delegateAppInstance.appOpenEnabled) {
						skipEvent = true;
					} else {
						skipEvent = false;
					}

					if (!skipEvent) {
						LogProvider.logger.log("FileObserver2: path:  %s  --->>  %s  ", new Object[]{str, currentPath});
						// A null file name is logged but not passed on.
						if (str != null) {
							// The check is case-sensitive: clip.mp4 counts as video, while
							// clip.MP4 does not.
							boolean isVideo = StringsKt.endsWith(str, "mp4", false);
							context.onFileChanged(str, isVideo);
						}
					}
				}
				break;
			default:
				// Events are dropped when the observer was built with a null path.
				if (currentPath != null) {
					((MyService) wrapper).statusObserver.invoke(event, str, currentPath);
				}
		}
	}
}
