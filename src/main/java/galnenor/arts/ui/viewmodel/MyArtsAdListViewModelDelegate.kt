/*
 * Binds the generic ad-list view-model delegate to MyArtsModel items, passing the ad-visibility
 * use case straight through.
 */
package galnenor.arts.ui.viewmodel

import galnenor.arts.data.MyArtsModel
import galnenor.base.ui.common.viewmodel.AdListViewModelDelegate
import galnenor.domain.store.GetShouldShowAdUseCase

class MyArtsAdListViewModelDelegate(
    shouldShowAdUseCase: GetShouldShowAdUseCase
) : AdListViewModelDelegate<MyArtsModel>(shouldShowAdUseCase = shouldShowAdUseCase)
