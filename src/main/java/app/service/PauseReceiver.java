/*
 * Broadcast receiver tied to MyService that, on the main.act.pause action, stops each file
 * observer held by the service and then starts them all again. It logs the service's startCount
 * and increments it. A throwable from this work is captured as the result and handed on for
 * reporting instead of escaping onReceive.
 */
package app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.FileObserver;
import android.util.Log;

import kotlin.Unit;

import java.util.ArrayList;

import statussaver.statusdownloader.videodownloader.services.MyService;

public final class PauseReceiver extends BroadcastReceiver {
    public final MyService service;

    public PauseReceiver(MyService myService) {
        this.service = myService;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        // A null intent or action is ignored; the hash comparison is a quick filter, and equals
        // confirms the exact action string.
        if (action == null || action.hashCode() != 966040485 || !action.equals("main.act.pause")) {
            return;
        }
        MyService myService = this.service;
        Object result;
        try {
            // Post-increment: the logged number is the count before this broadcast.
            Log.e("TAG", "onReceive: " + myService.startCount++);
            ArrayList<FileObserver> obj = (ArrayList<FileObserver>) myService.observers;
            // restart every observer so it watches its folder afresh
            for (FileObserver fileObserver : obj) {
                if (fileObserver != null) {
                    fileObserver.stopWatching();
                }
            }
            // All observers are stopped before any is restarted, and null entries are skipped in
            // both loops.
            for (FileObserver fileObserver2 : obj) {
                if (fileObserver2 != null) {
                    fileObserver2.startWatching();
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = s8.f_2.m(th);
        }
        Throwable failure = dd.f_2.a(result);
        if (failure != null) {
            db.c_2.a().b(failure);
        }
    }
}
