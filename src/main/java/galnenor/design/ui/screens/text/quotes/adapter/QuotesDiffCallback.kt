/*
 * Compares old and new lists of quotes mixed with ad entries, relying entirely on
 * BaseAdListDiffCallback's comparison.
 */
package galnenor.design.ui.screens.text.quotes.adapter

import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.design.domain.quote.Quote
import galnenor.domain.model.ListWithAd

class QuotesDiffCallback(
    oldList: List<ListWithAd<Quote>>,
    newList: List<ListWithAd<Quote>>
) : BaseAdListDiffCallback<Quote>(oldList, newList)
