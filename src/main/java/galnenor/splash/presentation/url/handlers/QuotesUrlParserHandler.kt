/*
 * Maps a first segment of quotes or chekameh to DesignQuotes and ignores deeper segments and query
 * parameters; other paths return null.
 */
package galnenor.splash.presentation.url.handlers

import galnenor.base.domain.model.GalnenorScreen
import galnenor.splash.presentation.url.UrlInfo
import galnenor.splash.presentation.url.UrlParserHandler

internal class QuotesUrlParserHandler : UrlParserHandler {

    override fun parse(urlInfo: UrlInfo): GalnenorScreen? {
        val path = urlInfo.path
        if (path.isEmpty()) return null

        return when {
            path[0] == "quotes" || path[0] == "chekameh" -> GalnenorScreen.DesignQuotes
            else -> null
        }
    }
}
