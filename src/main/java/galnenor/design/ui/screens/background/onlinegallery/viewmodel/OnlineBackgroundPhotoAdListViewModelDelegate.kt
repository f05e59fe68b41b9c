/*
 * Declares an ad-list view model delegate for OnlineBackgroundPhoto items, passing the
 * should-show-ad use case to the shared base delegate.
 */
package galnenor.design.ui.screens.background.onlinegallery.viewmodel

import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.design.domain.OnlineBackgroundPhoto
import galnenor.domain.store.GetShouldShowAdUseCase

class OnlineBackgroundPhotoAdListViewModelDelegate(
    shouldShowAdUseCase: GetShouldShowAdUseCase
) : AdListViewModelDelegate<OnlineBackgroundPhoto>(
    shouldShowAdUseCase = shouldShowAdUseCase
)
