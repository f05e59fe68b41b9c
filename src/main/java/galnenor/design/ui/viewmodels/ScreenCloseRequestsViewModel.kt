/*
 * Exposes requests to close a design screen as a shared flow read from one use case, and records a
 * new close request through another use case. The write runs on the IO dispatcher inside the view
 * model's scope, so it is cancelled if the view model is cleared first.
 */
package galnenor.design.ui.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.design.domain.NextDesignScreen
import galnenor.design.domain.usecase.GetScreenCloseRequestsUseCase
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase

class ScreenCloseRequestsViewModel(
    getScreenCloseRequestsUseCase: GetScreenCloseRequestsUseCase,
    private val setScreenCloseRequestedUseCase: SetScreenCloseRequestedUseCase,
) : GalnenorViewModel() {
    /**
     * The flow is obtained once, when the view model is constructed, and every collector shares
     * it.
     */
    val state: SharedFlow<NextDesignScreen?> = getScreenCloseRequestsUseCase.execute()


    fun screenCloseRequested() {
        this.viewModelScope.launch(Dispatchers.IO) {
            setScreenCloseRequestedUseCase.execute()
        }
    }

}
