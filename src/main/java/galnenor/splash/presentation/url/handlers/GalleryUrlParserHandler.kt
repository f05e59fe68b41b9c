/*
 * Maps a path whose first segment is gallery to DesignGallery, whatever follows; other paths
 * return null.
 */
package galnenor.splash.presentation.url.handlers

import galnenor.base.domain.model.GalnenorScreen
import galnenor.splash.presentation.url.UrlInfo
import galnenor.splash.presentation.url.UrlParserHandler

internal class GalleryUrlParserHandler : UrlParserHandler {

    override fun parse(urlInfo: UrlInfo): GalnenorScreen? {
        val path = urlInfo.path
        if (path.isEmpty()) return null
        // The comparison is exact and case-sensitive, so Gallery is declined.
        return if (path[0] == "gallery") {
            GalnenorScreen.DesignGallery
        } else {
            null
        }
    }
}
