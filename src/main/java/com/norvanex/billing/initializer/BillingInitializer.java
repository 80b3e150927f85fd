/*
 * Provides one shared BillingManager to androidx.startup. create returns BillingManager.instance
 * when it is already set; otherwise it builds the manager from the given context inside a lock on
 * the Companion object. dependencies returns an empty list, so no other initializer has to run
 * first.
 */
package com.norvanex.billing.initializer;

import android.content.Context;

import app.billing.BillingManager;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

import r9.a_2;

public final class BillingInitializer implements Initializer<BillingManager> {
    // Lazily creates the shared billing manager under its lock
    @Override
    public final BillingManager create(Context context) {
        a_2.k(context, "context");
        BillingManager.Companion lock = BillingManager.Companion;
        BillingManager manager = BillingManager.instance;
        if (manager == null) {
            synchronized (lock) {
                // Read again inside the lock so that two threads that both saw null above do not
                // each construct and store a manager.
                manager = BillingManager.instance;
                if (manager == null) {
                    manager = new BillingManager(context);
                    BillingManager.instance = manager;
                }
            }
        }
        return manager;
    }

    @Override
    public final List dependencies() {
        return new ArrayList();
    }
}
