/*
 * Ad-list view model delegate for online photos that passes the should-show-ad use case to
 * AdListViewModelDelegate and adds nothing else.
 */
package galnenor.design.ui.screens.background.mask

import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.design.domain.OnlinePhoto
import galnenor.domain.store.GetShouldShowAdUseCase

class OnlinePhotoAdListViewModelDelegate(
    shouldShowAdUseCase: GetShouldShowAdUseCase
) : AdListViewModelDelegate<OnlinePhoto>(shouldShowAdUseCase)
