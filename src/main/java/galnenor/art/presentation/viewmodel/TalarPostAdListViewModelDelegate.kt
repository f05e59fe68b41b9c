/*
 * Specialises AdListViewModelDelegate for TalarPost items and passes GetShouldShowAdUseCase
 * through; this class adds no members of its own.
 */
package galnenor.art.presentation.viewmodel

import galnenor.art.domain.model.TalarPost
import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.domain.store.GetShouldShowAdUseCase

class TalarPostAdListViewModelDelegate(
    shouldShowAdUseCase: GetShouldShowAdUseCase
) : AdListViewModelDelegate<TalarPost>(shouldShowAdUseCase)
