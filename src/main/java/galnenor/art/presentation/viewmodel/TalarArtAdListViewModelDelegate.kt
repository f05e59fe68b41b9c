/*
 * Specialises AdListViewModelDelegate for UserTalarPost items and passes GetShouldShowAdUseCase
 * through; this class adds no members of its own.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.domain.model.UserTalarPost
import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.domain.store.GetShouldShowAdUseCase

class TalarArtAdListViewModelDelegate(
    shouldShowAdUseCase: GetShouldShowAdUseCase
) : AdListViewModelDelegate<UserTalarPost>(shouldShowAdUseCase)
