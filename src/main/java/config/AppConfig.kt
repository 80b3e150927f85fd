/*
 * Built per activity. consentState is read once at construction, and formState stays null until
 * something sets it. adLoadFlow emits that same consentState once, on collection, and then
 * completes.
 */
package config

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import u5.ConsentInfo

/**
 * The consent state behind the splash's ad loading: the consent information, the consent form
 * once one is loaded (a [u5.ConsentFormState]), and the flow the splash collects while consent is
 * missing.
 */
class AppConfig(activity: Activity) {
    @JvmField
    val consentState: ConsentInfo = ConsentInfo.get(activity)

    @JvmField
    val formState = MutableStateFlow<Any?>(null)

    /** Gives the consent information once it is up to date. */
    @JvmField
    val adLoadFlow: Flow<ConsentInfo> = flowOf(consentState)
}
