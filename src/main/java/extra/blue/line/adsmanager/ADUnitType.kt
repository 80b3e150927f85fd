package extra.blue.line.adsmanager

/** An ad unit: the string resource holding its AdMob id, and the networks it is served from. */
interface ADUnitType {
    /** A string resource id (as a number) holding the AdMob ad unit id; null if there is none. */
    val adUnitIDAM: Long?
    var priority: AdsPriority
}
