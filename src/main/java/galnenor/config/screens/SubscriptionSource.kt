/*
 * Lists the origins a subscription flow can be opened from. Each entry carries a utmSource string,
 * currently identical to its constant name.
 */
package galnenor.config.screens

enum class SubscriptionSource(
    val utmSource: String
) {
    Account(utmSource = "Account"),
    Splash(utmSource = "Splash"),
    Promote(utmSource = "Promote"),
    SplashBanner(utmSource = "SplashBanner"),
    DesignAdRemove(utmSource = "DesignAdRemove"),
    PurchaseProduct(utmSource = "PurchaseProduct"),
    DownloadProduct(utmSource = "DownloadProduct"),
    AccessFullOnlineService(utmSource = "AccessFullOnlineService"),
    WebsiteDirect(utmSource = "WebsiteDirect"),
    OnlinePhotoFilter(utmSource = "OnlinePhotoFilter"),
    SplashPromotionCard(utmSource = "SplashPromotionCard"),
    DesignPromotionCard(utmSource = "DesignPromotionCard"),
    AccountPromotionCard(utmSource = "AccountPromotionCard"),
    VitrinePromotionCard(utmSource = "VitrinePromotionCard")
}
