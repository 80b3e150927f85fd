/*
 * Coroutine body that passes the DelegateApp and a new a0_2 instance to f on the object returned
 * by h2_2.e(), then completes with Unit without suspending. Callers run it through h, which builds
 * a fresh instance via a and calls its j directly.
 */
package app.ui;

import kotlin.Unit;

import app.coroutines.g_2;

import od.p_2;

import ads.client.h2_2;

import statussaver.statusdownloader.videodownloader.DelegateApp;

import x1.a0_2;

import kotlinx.coroutines.CoroutineScope;

public final class AdInitCoroutine extends g_2 implements p_2 {
    public final DelegateApp app;

    public AdInitCoroutine(DelegateApp app, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s8.f_2.B(obj);
        a0_2 callback = new a0_2();
        h2_2.e().f(this.app, callback);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        AdInitCoroutine coroutine = (AdInitCoroutine) a((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }
}
