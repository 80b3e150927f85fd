// Stand-in for Google Mobile Ads' merged internal runnables (not served). Kind 15, the one made
// here: tells the lightweight ad loader's callback that the load failed (code 1), if it has one.
package tasks;

import ads.client.LightweightAdLoader;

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
            LightweightAdLoader callback = (LightweightAdLoader) target;
            if (callback.adLoaderCallback != null) {
                callback.adLoaderCallback.onAdFailedToLoad(1);
            }
        }
    }
}
