/*
 * Turns an Android Uri into a screen by packing its path segments and query parameters into a
 * UrlInfo, then trying the handlers in list order and taking the first non-null result.
 */
package galnenor.splash.presentation.url

import android.net.Uri

import galnenor.base.domain.model.GalnenorScreen

internal object UrlParser {

    fun parse(uri: Uri): GalnenorScreen? {
        val path = uri.pathSegments
        // With no segments no handler can match, so null returns early.
        if (path.isEmpty()) return null

        val parameters = uri.queryParameterNames
            .associateWith { uri.getQueryParameter(it).orEmpty() }

        val urlInfo = UrlInfo(path, parameters)
        return UrlParserHandler.parsers
            .firstNotNullOfOrNull { it.parse(urlInfo) }
    }
}
