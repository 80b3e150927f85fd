/*
 * Android view model that holds its BillingRepository behind repositoryLazy and exposes that
 * repository's purchaseState. getRepository casts whatever repositoryLazy yields, and the
 * constructor calls it, so the repository is reached while the view model is still being built.
 */
package app.billing;

import kotlinx.coroutines.flow.StateFlow;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u0_2;

import dd.g_2;

public final class BillingViewModel extends AndroidViewModel {
    public final Application application;
    public final g_2 repositoryLazy;
    public final StateFlow purchaseState;

    public final BillingRepository getRepository() {
        return (BillingRepository) this.repositoryLazy.getValue();
    }

    public BillingViewModel(Application application1) {
        super(application1);
        this.application = application1;
        this.repositoryLazy = new g_2(new u0_2(5, this));
        getRepository().getClass();
        getRepository().getClass();
        getRepository().getClass();
        getRepository().getClass();
        this.purchaseState = getRepository().purchaseState;
    }
}
