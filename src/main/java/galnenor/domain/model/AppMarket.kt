/*
 * Enumerates distribution markets, each with a marketId and a default locale that is Persian
 * unless overridden, as it is for SamsungApps.
 */
package galnenor.domain.model

enum class AppMarket
private constructor(
    val marketId: Int,
    val defaultLocale: GalnenorLocale = GalnenorLocale.Persian,
) {
    // marketId is shared by several entries, so it cannot identify one market.
    GooglePlay(marketId = 1),
    SamsungApps(marketId = 1, defaultLocale = GalnenorLocale.English),
    Telegram(marketId = 1),
    Website(marketId = 1),
    Bazaar(marketId = 2),
    Myket(marketId = 2),
    Jhoobin(marketId = 2),
}
