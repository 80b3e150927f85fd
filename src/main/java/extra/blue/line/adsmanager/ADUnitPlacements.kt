/*
 * Each constant pairs a string resource id, widened to Long, with a priority that starts at ADMOB;
 * adUnitIdOf narrows the id back to an int to read the unit string. Because priority is a var on
 * an enum constant, a change is seen everywhere that constant is used.
 */
package extra.blue.line.adsmanager

import statussaver.statusdownloader.videodownloader.R

/** The app's ad units, each where it is shown. */
enum class ADUnitPlacements(
    override val adUnitIDAM: Long?,
    override var priority: AdsPriority = AdsPriority.ADMOB
) : ADUnitType {
    INTER_SPLASH_AD(R.string.inter_splash_am.toLong()),
    INTER_OPEN_MEDIA_AD(R.string.inter_open_media_am.toLong()),
    REWARDED_INTER_1(R.string.rewarded_inter_am.toLong()),
    MM_LANGUAGE_NATIVE_AD(R.string.native_language_am.toLong()),
    MM_HOME_NATIVE_AD(R.string.native_home_am.toLong()),
    MM_DIRECT_CHAT_NATIVE_AD(R.string.native_direct_chat_am.toLong()),
    MAIN_BANNER_AD(R.string.banner_main_am.toLong()),
    DIRECT_CHAT_COLLAPSABLE_BANNER_AD(R.string.banner_direct_chat_am.toLong())
}
