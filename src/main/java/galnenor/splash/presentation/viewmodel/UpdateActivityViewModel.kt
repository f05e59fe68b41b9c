package galnenor.splash.presentation.viewmodel

import galnenor.base.ui.common.viewmodel.GalnenorOptionViewModel
import galnenor.domain.store.AppUpdateUseCase

/**
 * Adds no behaviour; everything comes from GalnenorOptionViewModel with appUpdateUseCase.
 */
class UpdateActivityViewModel(appUpdateUseCase: AppUpdateUseCase): GalnenorOptionViewModel(appUpdateUseCase) {
}
