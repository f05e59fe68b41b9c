package galnenor.base.ui.ads

/**
 * An ad placement and its zone id at each ad network.
 */
enum class AdZones(val adiveryZoneId: String, val tapsellZoneId: String) {
    NativeListBanner("YOUR_ADIVERY_NATIVE_LIST_ZONE_ID", "YOUR_TAPSELL_NATIVE_LIST_ZONE_ID"),
    RewardedVideo("YOUR_ADIVERY_REWARDED_ZONE_ID", "YOUR_TAPSELL_REWARDED_ZONE_ID"),
    DesignBanner("YOUR_ADIVERY_DESIGN_ZONE_ID", "YOUR_TAPSELL_DESIGN_ZONE_ID"),
    SplashBanner("YOUR_ADIVERY_SPLASH_ZONE_ID", "YOUR_TAPSELL_SPLASH_ZONE_ID"),
}
