/*
 * One-argument function invoked with a loaded InterAdPair. b casts its argument and hands it to
 * onInterAdLoaded, which stores the pair in a static DelegateApp field chosen by caseId and
 * placement and then runs the callback. Both caseId branches in b do the same thing.
 */
package app.ui;

import kotlin.Unit;

import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import od.a_2;
import od.l_2;

import pd.h_2;

import statussaver.statusdownloader.videodownloader.DelegateApp;

public final class InterAdLoadedHandler extends h_2 implements l_2 {
    public final int caseId;
    public final a_2 callback;
    public final ADUnitType placement;

    public InterAdLoadedHandler(ADUnitPlacements placement, a_2 supplier, int i) {
        super(1);
        this.caseId = i;
        this.placement = placement;
        this.callback = supplier;
    }

    /**
     * The callback runs after every load, even when the placement matches nothing and no field is
     * written; for example, caseId 1 with INTER_SPLASH_AD stores nothing but still calls c(). The
     * callback is used without a null check, and placements are compared by identity with ==.
     */
    public final void onInterAdLoaded(InterAdPair interAdPair) {
        int caseId = this.caseId;
        a_2 supplier = this.callback;
        ADUnitType placement = this.placement;
        switch (caseId) {
            case 0:
                ue.d_2.a.c("Inter 123 OnAdLoaded  mid  " + interAdPair);
                // Case 0 keeps a splash result in splashInterAd and an INTER_OPEN_MEDIA_AD result
                // in mediaInterAd. Results for other placements are not stored.
                if (placement == ADUnitPlacements.INTER_SPLASH_AD) {
                    DelegateApp.splashInterAd = interAdPair;
                } else if (placement == ADUnitPlacements.INTER_OPEN_MEDIA_AD) {
                    DelegateApp.mediaInterAd = interAdPair;
                }
                supplier.c();
                return;
            default:
                ue.d_2.a.c("Inter 123 OnAdLoaded  mid  " + interAdPair);
                if (placement == ADUnitPlacements.REWARDED_INTER_1) {
                    DelegateApp.rewardedInterAd = interAdPair;
                }
                supplier.c();
                return;
        }
    }

    @Override
    public final Object b(Object obj) {
        int caseId = this.caseId;
        Object obj2 = obj;
        switch (caseId) {
            case 0:
                onInterAdLoaded((InterAdPair) obj2);
                return Unit.INSTANCE;
            default:
                onInterAdLoaded((InterAdPair) obj2);
                return Unit.INSTANCE;
        }
    }
}
