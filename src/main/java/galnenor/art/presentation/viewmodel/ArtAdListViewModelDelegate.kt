/*
 * Binds the generic ad-list delegate to Art items, handing the should-show-ad use case to its base
 * class.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.domain.Art
import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.domain.store.GetShouldShowAdUseCase

class ArtAdListViewModelDelegate(shouldShowAdUseCase: GetShouldShowAdUseCase) :
    AdListViewModelDelegate<Art>(shouldShowAdUseCase)
