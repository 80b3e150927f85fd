/*
 * Waits one second, then, only if the activity is resumed, shows the interstitial chosen by
 * interAdKey or, for -1, hands over to the app-open ad manager. Other keys and a paused activity
 * do nothing.
 */
package app.ui2

import android.os.CountDownTimer
import logging.LogProvider
import statussaver.statusdownloader.videodownloader.DelegateApp
import statussaver.statusdownloader.videodownloader.activities.ShowInterAdActivity

class InterAdTimer(private val activity: ShowInterAdActivity):CountDownTimer(1000,500) {
	override fun onTick(millisUntilFinished: Long) {
	}

	override fun onFinish() {
		LogProvider.logger.log("helo---->>>>1")
		if (activity.isResumed){
			if (activity.interAdKey==0){
				DelegateApp.splashInterAd?.showAd(activity!!,false)
				// The shared slot is cleared so a shown ad is not shown again, then the host
				// activity closes.
				DelegateApp.splashInterAd=null
				activity.finish()
			}else if (activity.interAdKey==1){
				DelegateApp.mediaInterAd?.showAd(activity!!,false)
				DelegateApp.mediaInterAd=null
				activity.finish()
			}else if (activity.interAdKey==-1){
				// The stored pending callback is invoked directly when appOpenAd is null or its
				// call yields null.
				activity.adShown = true

				LogProvider.logger.log("helo----->>>>")
				(activity.application as? DelegateApp)?.pendingSupplier = androidx.lifecycle.u0_2(8, activity)
				(activity.application as DelegateApp).appOpenAdManager.showAdOnResume=true
				(activity.application as DelegateApp).appOpenAdManager.appOpenAd?.b(activity) ?: (activity.application as? DelegateApp)?.pendingSupplier?.invoke()
			}
		}
	}

}
