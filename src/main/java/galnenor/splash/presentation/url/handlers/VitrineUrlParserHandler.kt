/*
 * Maps vitrine and pencilcase URLs to shop screens, checking in a fixed order: first a category
 * query parameter, then a designer segment, then a numeric product id, and otherwise the Vitrine
 * home.
 */
package galnenor.splash.presentation.url.handlers

import galnenor.base.domain.model.GalnenorScreen
import galnenor.splash.presentation.url.UrlInfo
import galnenor.splash.presentation.url.UrlParserHandler

internal class VitrineUrlParserHandler : UrlParserHandler {

    override fun parse(urlInfo: UrlInfo): GalnenorScreen? {
        val path = urlInfo.path
        val queryParameters = urlInfo.queryParameters

        if (path.isEmpty() || (path[0] != "vitrine" && path[0] != "pencilcase")) return null

        if (queryParameters.isNotEmpty()) {
            queryParameters.forEach {
                when {
                    // Any key beginning with category, such as categoryId, beats the path, so
                    // vitrine/12?category=x opens VitrineCategory rather than product 12.
                    it.key.startsWith("category") -> {
                        return GalnenorScreen.VitrineCategory
                    }
                }
            }
        }

        return when {
            // This needs three segments: vitrine/designer has only two, fails the numeric check,
            // and opens Vitrine.
            path.size > 2 && path[1] == "designer" -> GalnenorScreen.VitrineDesigner(path[2])
            path.size > 1 -> {
                val productId = path[1].toIntOrNull()
                if (productId != null) {
                    GalnenorScreen.VitrineProduct(productId)
                } else {
                    GalnenorScreen.Vitrine
                }
            }
            else -> GalnenorScreen.Vitrine
        }
    }
}
