/*
 * Zero-argument task over a nullable supplier, owner. For caseId 0 or 1 it calls owner.c() if
 * owner is set, discards the result and returns Unit. For any other caseId it returns the
 * ViewModelStore of the ViewModelStoreOwner that owner.c() supplies.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;

import od.a_2;

import pd.h_2;

public final class ViewModelStoreTask extends h_2 implements a_2 {
    /**
     * Selects the branch c() takes; it is final and set at construction, so one instance always
     * takes the same branch.
     */
    public final int caseId;
    public final a_2 owner;

    public ViewModelStoreTask(a_2 owner, int caseId) {
        super(0);
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object c() {
        a_2 owner = this.owner;
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                // Both inner branches are identical, so cases 0 and 1 behave the same; switching
                // again on the same caseId changes nothing.
                switch (caseId) {
                    case 0:
                        if (owner != null) {
                            owner.c();
                        }
                        break;
                    default:
                        if (owner != null) {
                            owner.c();
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                switch (caseId) {
                    case 0:
                        if (owner != null) {
                            owner.c();
                        }
                        break;
                    default:
                        if (owner != null) {
                            owner.c();
                        }
                        break;
                }
                return Unit.INSTANCE;
            default:
                // Only caseIds other than 0 and 1 reach this. The owner must be non-null and its
                // c() must return a ViewModelStoreOwner, otherwise a NullPointerException or
                // ClassCastException follows.
                ViewModelStore store = ((ViewModelStoreOwner) owner.c()).getViewModelStore();
                r9.a_2.j(store, "ownerProducer().viewModelStore");
                return store;
        }
    }
}
