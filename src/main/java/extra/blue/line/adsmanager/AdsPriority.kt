/*
 * Two network orders; every ADUnitPlacements constant starts at ADMOB.
 */
package extra.blue.line.adsmanager

/** Which ad networks an ad unit is served from, in order. */
enum class AdsPriority {
    ADMOB,
    ADMOB_FACEBOOK
}
