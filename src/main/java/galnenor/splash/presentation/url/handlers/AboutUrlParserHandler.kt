/*
 * Maps a path whose first segment is about to the About screen and ignores later segments and the
 * query; any other path is declined with null.
 */
package galnenor.splash.presentation.url.handlers

import galnenor.base.domain.model.GalnenorScreen
import galnenor.splash.presentation.url.UrlInfo
import galnenor.splash.presentation.url.UrlParserHandler

internal class AboutUrlParserHandler : UrlParserHandler {

    override fun parse(urlInfo: UrlInfo): GalnenorScreen? {
        val path = urlInfo.path
        // This guard keeps path[0] from throwing when a caller passes an empty path.
        if (path.isEmpty()) return null
        return if (path[0] == "about") {
            GalnenorScreen.About
        } else {
            null
        }
    }
}
