/*
 * Maps account-related first segments to screens. Login and register both open Register, profile
 * opens Profile, and subscription opens Subscribe tagged with the WebsiteDirect source. Deeper
 * segments and query parameters are ignored, and any other path returns null.
 */
package galnenor.splash.presentation.url.handlers

import galnenor.base.domain.model.GalnenorScreen
import galnenor.config.screens.SubscriptionSource
import galnenor.splash.presentation.url.UrlInfo
import galnenor.splash.presentation.url.UrlParserHandler

internal class AccountUrlParserHandler : UrlParserHandler {

    override fun parse(urlInfo: UrlInfo): GalnenorScreen? {
        val path = urlInfo.path
        if (path.isEmpty()) return null

        return when {
            path[0] == "login" || path[0] == "register" -> GalnenorScreen.Register
            path[0] == "profile" -> GalnenorScreen.Profile
            path[0] == "subscription" -> GalnenorScreen.Subscribe(
                utmString = SubscriptionSource.WebsiteDirect.utmSource
            )
            else -> null
        }
    }
}
