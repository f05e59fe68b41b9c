/*
 * A base view model that wraps a subclass's screen state in OptionalState along with a
 * storage-permission status of NotChecked, NotGranted or Granted. viewResumed checks
 * StorageManager and moves the status to Granted or NotGranted. The navigation methods return
 * NotGranted to NotChecked.
 */
package galnenor.base.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.domain.Granted
import galnenor.base.domain.NotChecked
import galnenor.base.domain.NotGranted
import galnenor.base.domain.PermissibleData
import galnenor.data.storage.StorageManager

abstract class GalnenorStateOptionalPermissibleViewModel<State : Any>(
    private val storageManager: StorageManager,
    initialState: State,
) : GalnenorStateViewModel<GalnenorStateOptionalPermissibleViewModel.OptionalState<State>>(
    initialState = OptionalState(state = initialState)
) {
    data class OptionalState<State>(
        val state: State,
        val permission: PermissibleData<Unit> = NotChecked
    )
    
    open fun setData(data: State) {
        setState { copy(state = data) }
    }
    
    /**
     * The lambda gets the current state as both receiver and argument, and its result replaces it
     * while the permission status is kept.
     */
    fun updateData(action: State.(State) -> State) {
        setState { copy(state = action(state, state)) }
    }
    
    
    /**
     * Set only by viewResumed; permissionIsGranted and the navigation methods leave it unchanged.
     */
    var isPermissionGranted = false
    
    open fun permissionIsGranted(){
        setState { copy(permission = Granted(Unit)) }
    }
    
    fun viewResumed() {
        // Once Granted, later resumes skip the storage check.
        if (currentState.permission is Granted) return
        // Both the permission and writable external storage are required; if either fails, the
        // status becomes NotGranted.
        if (storageManager.isPermissionGranted() && storageManager.isExternalStorageWritable())  {
            isPermissionGranted = true
            permissionIsGranted()
        } else {
            isPermissionGranted = false
            viewModelScope.launch(Dispatchers.IO) {
                setState { copy(permission = NotGranted) }
            }
        }
    }
    
    fun navigatedToSettings() {
        // Only a NotGranted status is reset to NotChecked; Granted and NotChecked stay as they
        // are.
        if (currentState.permission is NotGranted) {
            viewModelScope.launch(Dispatchers.IO) {
                setState { copy(permission = NotChecked) }
            }
        }
    }
    fun navigatedToGallerySettings() {
        if (currentState.permission is NotGranted) {
            viewModelScope.launch(Dispatchers.IO) {
                setState { copy(permission = NotChecked) }
            }
        }
    }
    
    
}
