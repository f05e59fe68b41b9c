package galnenor.base.ui.common.viewmodel

import galnenor.base.domain.Granted
import galnenor.base.domain.NotChecked
import galnenor.base.domain.NotGranted
import galnenor.base.domain.PermissibleData
import galnenor.data.storage.StorageManager

/**
 * Permission state wraps the screen state; every instance starts as NotChecked until the first
 * viewResumed.
 */
abstract class GalnenorStatePermissibleViewModel<State>(
    private val storageManager: StorageManager
) :
    GalnenorStateViewModel<PermissibleData<State>>(NotChecked) {

    open val shouldRefreshOnResume = false
    open fun permissionIsGranted() {

    }

    var isPermissionGranted = false

    @JvmName("permissionGranted")
    fun isPermissionGranted(): Boolean = isPermissionGranted

    fun navigatedToGallerySettings() {
        // Only a denied state is reset, so returning from settings never discards Granted data.
        if (currentState is NotGranted) {
            setState { NotChecked }
        }
    }

    fun navigatedToSettings() {
        if (currentState is NotGranted) {
            setState { NotChecked }
        }
    }

    open fun setData(data: State) {
        setState { Granted(data) }
    }

    fun updateData(action: State.(State) -> State) {
        setState {
            // Any state whose data is non-null becomes Granted; states without data are returned
            // unchanged.
            it.data?.let { stateData ->
                Granted(action(stateData, stateData))
            } ?: it
        }
    }

    fun updateGrantedData(action: (State) -> State) {
        setState {
            if (it is Granted<State>) {
                it.copy(data = action(it.data))
            } else it
        }
    }

    fun viewResumed() {
        // Storage is re-checked only while not Granted; once granted, resume calls
        // permissionIsGranted again only when shouldRefreshOnResume is set.
        if (currentState !is Granted<*>) {
            if (storageManager.isPermissionGranted() && storageManager.isExternalStorageWritable()) {
                isPermissionGranted = true
                permissionIsGranted()
            } else {
                isPermissionGranted = false
                setState { NotGranted }
            }
        } else if (shouldRefreshOnResume) {
            permissionIsGranted()
        }
    }
}
