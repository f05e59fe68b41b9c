/*
 * Option screens get an app update StateFlow. Each read of appUpdate goes through to the use
 * case's flow.
 */
package galnenor.base.ui.common.viewmodel

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.AppUpdate
import galnenor.domain.store.AppUpdateUseCase

abstract class GalnenorOptionViewModel(
    private val appUpdateUseCase: AppUpdateUseCase,
) : GalnenorViewModel() {
    val appUpdate: StateFlow<AppUpdate?> get() = appUpdateUseCase.appUpdate
}
