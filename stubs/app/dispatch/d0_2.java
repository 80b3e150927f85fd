// Stand-in for Material's private back-callback lambdas, merged under one name. Kind 2, the one
// made here: an OnBackInvokedCallback that tells its back handler the back was invoked.
package app.dispatch;

import android.window.OnBackInvokedCallback;

import predictiveback.BackHandler;

public final class d0_2 implements OnBackInvokedCallback {
    private final int kind;
    private final BackHandler handler;

    public d0_2(int kind, BackHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onBackInvoked() {
        handler.onBackInvoked();
    }
}
