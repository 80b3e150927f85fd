/*
 * Adds one to the owning AppOpenManager's loadAttempts each time c() is invoked, then returns
 * Unit.INSTANCE.
 */
package appopen;

import kotlin.Unit;

import pd.h_2;

import od.a_2;

public final class CounterIncrementTask extends h_2 implements a_2 {
    public final int kind;

    public final AppOpenManager owner;

    public CounterIncrementTask(AppOpenManager owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object c() {
        Unit unit = Unit.INSTANCE;
        AppOpenManager owner = this.owner;
        int kind = this.kind;
        // Every branch of both nested switches performs the same increment, so kind has no effect
        // and the counter grows by exactly one per call.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // fetchAd compares this counter with maxLoadAttempts (Integer.MAX_VALUE)
                        // and returns early when they are equal.
                        owner.loadAttempts++;
                        break;
                    default:
                        owner.loadAttempts++;
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        owner.loadAttempts++;
                        break;
                    default:
                        owner.loadAttempts++;
                        break;
                }
                return unit;
        }
    }
}
