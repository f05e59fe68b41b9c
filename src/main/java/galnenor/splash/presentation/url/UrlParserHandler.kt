/*
 * Contract for one URL-to-screen mapper, plus the ordered list of mappers that UrlParser walks. A
 * handler returns null to decline, which passes the URL on to the next handler. The first non-null
 * screen wins, so if two handlers ever accept the same first segment, the one listed earlier takes
 * it.
 */
package galnenor.splash.presentation.url

import galnenor.base.domain.model.GalnenorScreen
import galnenor.splash.presentation.url.handlers.AboutUrlParserHandler
import galnenor.splash.presentation.url.handlers.AccountUrlParserHandler
import galnenor.splash.presentation.url.handlers.BlogUrlParserHandler
import galnenor.splash.presentation.url.handlers.ChallengeUrlParserHandler
import galnenor.splash.presentation.url.handlers.GalleryUrlParserHandler
import galnenor.splash.presentation.url.handlers.QuotesUrlParserHandler
import galnenor.splash.presentation.url.handlers.VitrineUrlParserHandler

internal fun interface UrlParserHandler {
    fun parse(urlInfo: UrlInfo): GalnenorScreen?

    companion object {
        // A handler is consulted only if it appears in this list.
        val parsers = listOf(
            VitrineUrlParserHandler(),
            AccountUrlParserHandler(),
            QuotesUrlParserHandler(),
            GalleryUrlParserHandler(),
            AboutUrlParserHandler(),
            BlogUrlParserHandler(),
            ChallengeUrlParserHandler(),
        )
    }
}
