/*
 * A base view model that keeps a screen's own state through GalnenorStateViewModel and also
 * mirrors the latest app-update value from AppUpdateUseCase into a read-only flow. Collection
 * starts in init, so appUpdate stays null until the use case first emits.
 */
package galnenor.base.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import galnenor.domain.model.AppUpdate
import galnenor.domain.store.AppUpdateUseCase
import galnenor.domain.store.SetAppUpdateUseCase

abstract class GalnenorStateOptionViewModel<State : Any>(
    initialState: State,
    val appUpdateUseCase: AppUpdateUseCase,
    private val setAppUpdateUseCase: SetAppUpdateUseCase,
) : GalnenorStateViewModel<State>(initialState = initialState) {
    
    private val _appUpdate = MutableStateFlow<AppUpdate?>(null)
    val appUpdate: StateFlow<AppUpdate?>
        get() = _appUpdate
    
    init {
        observeAppUpdate()
    }
    
    private fun observeAppUpdate() {
        // Collection runs on the IO dispatcher for the view model's lifetime and ends when
        // viewModelScope is cancelled; each emission overwrites the previous value.
        viewModelScope.launch(Dispatchers.IO) {
            appUpdateUseCase.appUpdate.collect {
                _appUpdate.value = it
            }
        }
    }
    
    /**
     * Tells SetAppUpdateUseCase that the user was sent to update the app.
     */
    fun navigatedToUpdateApp() {
        setAppUpdateUseCase.appUpdateNotified()
    }
}
