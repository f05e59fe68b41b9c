/*
 * Maps challenge URLs: challenge or chalesh followed by a number opens ChallengeView for that
 * number, while challenges, or chalesh alone, opens the Challenge list.
 */
package galnenor.splash.presentation.url.handlers

import galnenor.base.domain.model.GalnenorScreen
import galnenor.splash.presentation.url.UrlInfo
import galnenor.splash.presentation.url.UrlParserHandler

internal class ChallengeUrlParserHandler : UrlParserHandler {

    override fun parse(urlInfo: UrlInfo): GalnenorScreen? {
        val path = urlInfo.path
        if (path.isEmpty()) return null

        when {
            path.size > 1 && (path[0] == "challenge" || path[0] == "chalesh") -> {
                // On a non-number the code falls through, so chalesh/abc still opens the list, but
                // challenge/abc returns null because only challenges matches below.
                val index = path[1].toIntOrNull()
                if (index != null) {
                    return GalnenorScreen.ChallengeView(index)
                }
            }
        }

        return when {
            path[0] == "challenges" || path[0] == "chalesh" -> GalnenorScreen.Challenge
            else -> null
        }
    }
}
