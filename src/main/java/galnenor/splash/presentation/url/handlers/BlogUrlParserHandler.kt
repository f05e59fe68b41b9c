/*
 * Maps blog URLs: post followed by a numeric segment opens that BlogPost, while blog or posts open
 * the Blog list.
 */
package galnenor.splash.presentation.url.handlers

import galnenor.base.domain.model.GalnenorScreen
import galnenor.splash.presentation.url.UrlInfo
import galnenor.splash.presentation.url.UrlParserHandler

internal class BlogUrlParserHandler : UrlParserHandler {

    override fun parse(urlInfo: UrlInfo): GalnenorScreen? {
        val path = urlInfo.path
        if (path.isEmpty()) return null

        when {
            path.size > 1 && path[0] == "post" -> {
                // A non-numeric id, as in post/abc, falls through to the check below; post is
                // neither blog nor posts, so the result is null.
                val index = path[1].toIntOrNull()
                if (index != null) {
                    return GalnenorScreen.BlogPost(index)
                }
            }
        }

        return when {
            path[0] == "blog" || path[0] == "posts" -> GalnenorScreen.Blog()
            else -> null
        }
    }
}
