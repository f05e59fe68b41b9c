/*
 * Specializes the generic ad-list view model delegate for Quote items and passes the show-ad use
 * case straight to it.
 */
package galnenor.design.ui.screens.text.quotes.viewmodel

import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.design.domain.quote.Quote
import galnenor.domain.store.GetShouldShowAdUseCase

class QuoteAdListViewModelDelegate(
    shouldShowAdUseCase: GetShouldShowAdUseCase
) : AdListViewModelDelegate<Quote>(shouldShowAdUseCase)
