// Stand-in for Google Mobile Ads' merged internal runnables (not served). Kind 15, the one made
// here: tells a lightweight ad's loader that the load failed (code 1), if it has a loader.
package tasks;

import ads.client.LightweightAdCallback;

public final class SwitchRunnable implements Runnable {
    private final int kind;
    private final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 15) {
            LightweightAdCallback callback = (LightweightAdCallback) target;
            if (callback.loader != null) {
                callback.loader.onAdFailedToLoad(1);
            }
        }
    }
}
