/*
 * Runs one of two outcomes on a ShowAdActivity when c() is invoked. Kind 0 marks a start as
 * pending and starts the activity's countdown timer. Any other kind logs a failure and finishes
 * the activity. The kind and activity are fixed at construction, and each call to c() returns
 * Unit.INSTANCE.
 */
package appopen;

import android.util.Log;

import kotlin.Unit;

import pd.h_2;

import statussaver.statusdownloader.videodownloader.aoa.ShowAdActivity;

import od.a_2;

public final class AdResultTask extends h_2 implements a_2 {
    public final int kind;

    public final ShowAdActivity activity;

    public AdResultTask(ShowAdActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleAdResult() {
        int kind = this.kind;
        ShowAdActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
				activity.startPending = true;
				activity.countdownTimer.start();
			}
            default -> {
                Log.e("StatusLM>AppOpen", "Onfailed: ");
                activity.finish();
            }
        }
    }

    @Override
    public final Object c() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Both branches do the same thing, so the outcome is decided only by the switch inside
        // handleAdResult.
        switch (kind) {
            case 0 -> {
                this.handleAdResult();
                return unit;
            }
            default -> {
                this.handleAdResult();
                return unit;
            }
        }
    }
}
