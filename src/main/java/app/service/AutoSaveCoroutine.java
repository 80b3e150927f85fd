/*
 * Coroutine body that copies each media item from a folder through MyService.copyStatus while the
 * auto-save preference is on. a builds a fresh instance for a new continuation, and h runs that
 * instance's j with Unit. j returns early on first launch, when the preference is off or without
 * storage access. Otherwise it lists the folder and copies the items in order, checking the
 * preference and the first-launch flag again before each copy. appOpenEnabled on the application
 * object is switched off for the run and set back on at the end.
 */
package app.service;

import android.content.Context;
import android.os.Build;

import adsloader.PrefsHolder;
import kotlin.Unit;
import helpers.HelperFactory;
import media.MediaItem2;
import od.p_2;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.services.MyService;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class AutoSaveCoroutine extends id.g_2 implements p_2 {
    public final MyService service;
    public final String folderPath;

    public AutoSaveCoroutine(MyService service, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.folderPath = str;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AutoSaveCoroutine(this.service, this.folderPath, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((AutoSaveCoroutine) a((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s8.f_2.B(obj);
        MyService service = this.service;
        Context applicationContext = service.getApplicationContext();
        DelegateApp delegateApp = applicationContext instanceof DelegateApp ? (DelegateApp) applicationContext : null;
        // This check sits before the try, so returning here leaves appOpenEnabled untouched.
        if (delegateApp == null ? false : delegateApp.firstLaunch) {
            return Unit.INSTANCE;
        }
        try {
            Context applicationContext2 = this.service.getApplicationContext();
            r9.a_2.j(applicationContext2, "getApplicationContext(...)");
            PrefsHolder prefsHolder = HelperFactory.getPreferences(applicationContext2);
            String string = this.service.getApplicationContext().getString(R.string.auto_save_status_key);
            r9.a_2.j(string, "getString(...)");
            // A missing preference reads as false, so auto-save stays off until it is set.
            if (!prefsHolder.prefs.getBoolean(string, false)) {
                ue.d_2.a.c("auto save off");
                return Unit.INSTANCE;
            }
            if (!this.service.getHelper().hasStorageAccess()) {
                return Unit.INSTANCE;
            }
            ue.d_2.a.c("auto save on");
            ArrayList arrayList = new ArrayList();
            int i = Build.VERSION.SDK_INT;
            MyService service3 = this.service;
            String str = this.folderPath;
            // API level 30 and up lists document files for the path; older versions list files
            // from the path directly.
            if (i >= 30) {
                arrayList.addAll(service3.getHelper().listDocumentFiles(str, null));
            } else {
                arrayList.addAll(service3.getHelper().listFilesFromPath(str, null));
            }
            Context applicationContext3 = this.service.getApplicationContext();
            DelegateApp delegateApp2 = applicationContext3 instanceof DelegateApp ? (DelegateApp) applicationContext3 : null;
            // appOpenEnabled stays off while copying and is turned back on just before the last
            // item is copied, or at the end when the run stops before it.
            if (delegateApp2 != null) {
                delegateApp2.appOpenEnabled = false;
            }
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                Object obj2 = arrayList.get(i2);
                r9.a_2.j(obj2, "get(...)");
                MediaItem2 mediaItem2 = (MediaItem2) obj2;
                // True only for the final index: with three items, i2 of 2 meets 2 >= 2.
                if (i2 >= size - 1) {
                    Context applicationContext4 = this.service.getApplicationContext();
                    DelegateApp delegateApp3 = applicationContext4 instanceof DelegateApp ? (DelegateApp) applicationContext4 : null;
                    if (delegateApp3 != null) {
                        delegateApp3.appOpenEnabled = true;
                    }
                }
                Context applicationContext5 = this.service.getApplicationContext();
                r9.a_2.j(applicationContext5, "getApplicationContext(...)");
                PrefsHolder prefsHolder2 = HelperFactory.getPreferences(applicationContext5);
                String string2 = this.service.getApplicationContext().getString(R.string.auto_save_status_key);
                r9.a_2.j(string2, "getString(...)");
                // Reading the preference again on each pass lets switching auto-save off stop the
                // run before the next copy.
                if (!prefsHolder2.prefs.getBoolean(string2, false)) {
                    return Unit.INSTANCE;
                }
                Context applicationContext6 = this.service.getApplicationContext();
                DelegateApp delegateApp4 = applicationContext6 instanceof DelegateApp ? (DelegateApp) applicationContext6 : null;
                if (delegateApp4 != null ? delegateApp4.firstLaunch : false) {
                    return Unit.INSTANCE;
                }
                MyService.copyStatus(service, mediaItem2);
            }
        } catch (Throwable th) {
            // Any throwable ends the loop, and j still returns Unit.
            s8.f_2.m(th);
        } finally {
            // The finally block also runs after the early returns and failures inside the try, so
            // the flag is turned back on in those cases too whenever the application object is a
            // DelegateApp.
            if (delegateApp != null) {
                delegateApp.appOpenEnabled = true;
            }
        }
        return Unit.INSTANCE;
    }
}
