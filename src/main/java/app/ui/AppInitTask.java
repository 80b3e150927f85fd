/*
 * Zero-argument task whose c() picks its work from caseId. Case 0 builds and returns the
 * AppDatabase named StatusSaverDatabase from the app context. Every other caseId calls runCallback
 * and returns Unit. runCallback reads one of three nullable callback fields on DelegateApp, so it
 * fires only whatever callback is set on the app at the moment c() runs.
 */
package app.ui;

import kotlin.Unit;

import extra.blue.line.adsmanager.InterDelayTimer;

import pd.h_2;

import od.a_2;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.database.AppDatabase;

import y8.a0_2;

import z3.x_2;

public final class AppInitTask extends h_2 implements a_2 {
    public final DelegateApp app;
    public final int caseId;

    public AppInitTask(DelegateApp app, int caseId) {
        super(0);
        this.caseId = caseId;
        this.app = app;
    }

    /**
     * Case 1 also sets InterDelayTimer's delaySpent to FALSE before calling openAppCallback. Case
     * 2 uses appOpenLoadedCallback, and any other caseId, including 0 if this is called directly,
     * uses appOpenFailedCallback. A null callback is skipped.
     */
    public final void runCallback() {
        int caseId = this.caseId;
        DelegateApp app = this.app;
        switch (caseId) {
            case 1:
                InterDelayTimer.INSTANCE.setDelaySpent(Boolean.FALSE);
                a_2 supplier = app.openAppCallback;
                if (supplier != null) {
                    supplier.c();
                }
                return;
            case 2:
                a_2 supplier2 = app.appOpenLoadedCallback;
                if (supplier2 != null) {
                    supplier2.c();
                }
                return;
            default:
                a_2 supplier3 = app.appOpenFailedCallback;
                if (supplier3 != null) {
                    supplier3.c();
                }
                return;
        }
    }

    @Override
    public final Object c() {
        // Case 0 builds the app database; the other cases run the stored callback.
        switch (this.caseId) {
            case 0:
                DelegateApp app = this.app;
                r9.a_2.k(app, "context");
                x_2 databaseBuilder = a0_2.i(app, AppDatabase.class, "StatusSaverDatabase");
                databaseBuilder.l = false;
                databaseBuilder.m = true;
                return (AppDatabase) databaseBuilder.b();
            case 1:
                runCallback();
                return Unit.INSTANCE;
            case 2:
                runCallback();
                return Unit.INSTANCE;
            default:
                runCallback();
                return Unit.INSTANCE;
        }
    }
}
