package app.ui;

import dd.j_2;

import app.coroutines.g_2;

import od.p_2;

import ads.client.h2_2;

import statussaver.statusdownloader.videodownloader.DelegateApp;

import x1.a0_2;

import xd.s_2;

public final class AdInitCoroutine extends g_2 implements p_2 {
    public final DelegateApp app;

    public AdInitCoroutine(DelegateApp app, gd.e_2 continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object j(Object obj) {
        hd.a_2 coroutineSingletons = hd.a_2.COROUTINE_SUSPENDED;
        s8.f_2.B(obj);
        a0_2 callback = new a0_2();
        // Each run passes a fresh a0_2 callback, with the app captured at construction.
        h2_2.e().f(this.app, callback);
        return j_2.a;
    }

    @Override
    public final gd.e_2 a(Object obj, gd.e_2 continuation) {
        return new AdInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        AdInitCoroutine coroutine = (AdInitCoroutine) a((s_2) obj, (gd.e_2) obj2);
        j_2 unit = j_2.a;
        coroutine.j(unit);
        return unit;
    }
}
