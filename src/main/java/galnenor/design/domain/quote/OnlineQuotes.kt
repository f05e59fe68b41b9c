/*
 * Holds one fetched batch of quotes; categories is nullable, so it may be absent.
 */
package galnenor.design.domain.quote

data class OnlineQuotes(val quotes: List<Quote>, val categories: List<QuoteCategory>?)
