/*
 * Keeps a PermissionUiState in step with storage permission, the directory currently being moved
 * and a performance-directory flag. The first state comes from getPermissionState, and init starts
 * coroutines on Dispatchers.IO in viewModelScope that each push changes through setState.
 * Permission is recomputed on request, on settings changes while access is already granted or
 * folder-scoped, and on every emission of captureAppReturn after navigatedToFolderAccess is
 * signalled. setFileStorageDir hands a chosen folder to the settings use case.
 */
package galnenor.base.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.model.PermissionState
import galnenor.base.ui.model.PermissionUiState
import galnenor.data.storage.GetMovingDirectoriesUseCase
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase
import galnenor.data.storage.IsMovingNewDirectoriesUseCase
import galnenor.data.storage.StorageManager
import galnenor.domain.model.FileStorageDir
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.captureAppReturn
import galnenor.domain.util.SetFileStorageUseCase
import galnenor.domain.util.appSettings as globalAppSettings
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@OptIn(ExperimentalCoroutinesApi::class)
class PermissionViewModel(
    private val storageManager: StorageManager,
    private val appSettings: SetFileStorageUseCase,
    private val getApplicationStateUseCase: GetApplicationStateUseCase,
    private val isMovingNewDirectoriesUseCase: IsMovingNewDirectoriesUseCase,
    private val getMovingDirectoriesUseCase: GetMovingDirectoriesUseCase,
    private val isMovingDirectoryEnabledUseCase: IsMovingDirectoryEnabledUseCase,
    localStorage: LocalStorage
) : GalnenorApiViewModel<PermissionUiState>(
    PermissionUiState(getPermissionState(storageManager))
) {
    
    // Persisted in local storage, defaults to false
    private var isPhotoSegmentationDone: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        // Boolean::class.javaObjectType is the boxed java.lang.Boolean class, which the generic
        // storage call takes; false is passed as the default.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            localStorage.getData("IsPhotoSegmentationDone", Boolean::class.javaObjectType, false)!!

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            localStorage.setData("IsPhotoSegmentationDone", Boolean::class.javaObjectType, value)
        }
    }

    /**
     * One extra buffer slot with DROP_OLDEST lets tryEmit succeed without suspending, and signals
     * that arrive before the collector runs collapse into the latest one.
     */
    private val navigatedToFolderAccessFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        checkPermission()
        checkSettingsPermission()
        observeNavigationToFolderAccess()
        observeIsMovingNewDirectories()
        observeIsMovingDirectoryEnabled()
    }


    private fun checkSettingsPermission() {
        viewModelScope.launch(Dispatchers.IO) {
            // combine fires on a change to either settings or UI state; the filter skips
            // NotGranted, so a settings change alone never recomputes permission until it has been
            // granted through another path.
            globalAppSettings.settingsFlow.combine(stateFlow) { settings, state -> Pair(settings, state) }
                .filter { pair ->
                    (pair.second.permissionState is PermissionState.Granted) ||
                            (pair.second.permissionState is PermissionState.FolderAccess)
                }.collect {
                    setState {
                        copy(permissionState = getPermissionState(storageManager))
                    }
                }
        }
    }

    private fun observeIsMovingDirectoryEnabled() {
        viewModelScope.launch(Dispatchers.IO) {
            isMovingDirectoryEnabledUseCase.execute().collect { isMovingDirectoryEnabled ->
                val isPerformantDirectoryEnabled =
                    if (isPhotoSegmentationDone) isMovingDirectoryEnabled != false else isMovingDirectoryEnabled
                setState {
                    copy(isPerformantDirectoryEnabled = isPerformantDirectoryEnabled)
                }
            }
        }
    }

    private fun observeIsMovingNewDirectories() {
        viewModelScope.launch(Dispatchers.IO) {
            isMovingNewDirectoriesUseCase.isMoving()
                .transformLatest {
                    if (it) {
                        emitAll(getMovingDirectoriesUseCase.getDirectories().map { it.lastOrNull() })
                    } else {
                        emitAll(flowOf(null))
                    }
                }
                .collect { movingState ->
                    setState {
                        copy(movingDirectory = movingState)
                    }
                }
        }
    }

    private fun observeNavigationToFolderAccess() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each new navigation signal restarts the capture flow, and every value it emits
            // triggers a fresh permission check.
            navigatedToFolderAccessFlow.transformLatest {
                emitAll(getApplicationStateUseCase().captureAppReturn())
            }.collect {
                setState { copy(permissionState = getPermissionState(storageManager)) }
            }
        }

    }

    fun checkPermission() {
        viewModelScope.launch(Dispatchers.IO) {
            setState { copy(permissionState = getPermissionState(storageManager)) }
        }
    }

    fun navigatedToFolderAccess() {
        // The Boolean result of tryEmit is ignored; the buffer settings above keep the call from
        // suspending.
        navigatedToFolderAccessFlow.tryEmit(Unit)
    }

    fun setFileStorageDir(dir: String, path: String) {
        appSettings.setFilesStorageDir(FileStorageDir(dir, path))
    }
}

internal fun getPermissionState(storageManager: StorageManager): PermissionState {
    // Order matters. Without permission the result is NotGranted. With permission but no writable
    // external storage, it is Granted. With both, it is FolderAccess carrying the name of the
    // current files storage home.
    return when {
        !storageManager.isPermissionGranted() -> PermissionState.NotGranted

        !storageManager.isExternalStorageWritable() -> PermissionState.Granted

        storageManager.isExternalStorageWritable() -> PermissionState.FolderAccess(
            globalAppSettings.currentSettings.filesStorageHome.name
        )

        else -> PermissionState.Granted
    }
}
