/*
 * Exposes one action that sets the moving-directory flag to true through the use case; nothing
 * here sets it to false.
 */
package galnenor.settings.presentation.viewmodel

import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase

class MoveNewDirectorySettingsViewModel(
    private val setIsMovingDirectoryEnabledUseCase: SetIsMovingDirectoryEnabledUseCase
) : GalnenorViewModel() {

    fun moveNewDirectoryButtonClicked() {
        setIsMovingDirectoryEnabledUseCase.execute(true)
    }
}
