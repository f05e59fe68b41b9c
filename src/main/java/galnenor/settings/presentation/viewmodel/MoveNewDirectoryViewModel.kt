/*
 * Keeps the state of a settings screen that shows directories being moved to new storage, grouped
 * by type, each marked ready, moving or moved. Two coroutines started in init write to the same
 * State through setState. The first watches the move-enabled setting. On each value it rebuilds
 * the grouping, then follows the directory progress flow until the next setting value. The second
 * watches the moving flag and marks every listed directory Moved whenever that flag emits.
 */
package galnenor.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.data.storage.GetMovingDirectoriesUseCase
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase
import galnenor.data.storage.IsMovingNewDirectoriesUseCase
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.MovingDirectoryState
import galnenor.data.storage.SetIsMovingDirectoryEnabledUseCase
import galnenor.domain.storage.LocalStorage
import galnenor.settings.R

/**
 * localStorage is not kept as a field; it only backs the isPhotoSegmentationDone delegate.
 */
class MoveNewDirectoryViewModel(
    private val getMovingDirectoriesUseCase: GetMovingDirectoriesUseCase,
    private val isMovingNewDirectoriesUseCase: IsMovingNewDirectoriesUseCase,
    private val setIsMovingDirectoryEnabledUseCase: SetIsMovingDirectoryEnabledUseCase,
    private val getIsMovingDirectoryEnabledUseCase: IsMovingDirectoryEnabledUseCase,
    localStorage: LocalStorage
) : GalnenorStateViewModel<MoveNewDirectoryViewModel.State>(State()) {

    /**
     * Until the setting flow first emits, the state is not moving, performant and has no groups,
     * so the screen lists no directories.
     */
    data class State(
        val isMoving: Boolean = false,
        val isPerformantActivated: Boolean = true,
        val movingDirectoriesStates: List<MovingDirectoriesState> = listOf()
    ) {
        enum class MovingDirectoriesType {
            Photos, Cache, SelectedFolder
        }

        data class MovingDirectoriesState(
            val movingDirectoryState: List<MovingDirectoryUiState>,
            val type: MovingDirectoriesType
        )

        data class MovingDirectoryUiState(
            val movingDirectoryState: MovingDirectoryState,
            val movingState: MovingState,
        ) {
            /**
             * stringRes is a string resource id, and color is a theme attribute id to resolve, not
             * a colour value.
             */
            enum class MovingState(val stringRes: Int, val color: Int) {
                Moving(R.string.moving, R.attr.colorAccent),
                NotMoving(R.string.ready_to_move, R.attr.colorOnBackground),
                Moved(R.string.moved, R.attr.success),
            }
        }
    }

    /**
     * Each read and write goes straight to localStorage under this key, with false when nothing is
     * stored.
     */
    private var isPhotoSegmentationDone by StorageBooleanDelegate(localStorage, "IsPhotoSegmentationDone", false)

    /**
     * Counts start at zero. While a move is in progress, the entry starts as NotMoving until
     * progress arrives; otherwise it shows as already Moved.
     */
    private fun createMovingDirectoryUiState(
        type: GalnenorDirectoryType
    ): State.MovingDirectoryUiState = State.MovingDirectoryUiState(
        MovingDirectoryState(type, 0, 0),
        if (isMovingNewDirectoriesUseCase.isMoving().value)
            State.MovingDirectoryUiState.MovingState.NotMoving
        else
            State.MovingDirectoryUiState.MovingState.Moved
    )

    /**
     * With the fast mode off, all six directory types sit in one SelectedFolder group.
     */
    private fun movingNonPerformantDirectoriesState(): List<State.MovingDirectoriesState> = listOf(
        State.MovingDirectoriesState(
            listOf(
                createMovingDirectoryUiState(GalnenorDirectoryType.Arts),
                createMovingDirectoryUiState(GalnenorDirectoryType.Tops),
                createMovingDirectoryUiState(GalnenorDirectoryType.Drawings),
                createMovingDirectoryUiState(GalnenorDirectoryType.Projects),
                createMovingDirectoryUiState(GalnenorDirectoryType.Vitrine),
                createMovingDirectoryUiState(GalnenorDirectoryType.Fonts)
            ),
            State.MovingDirectoriesType.SelectedFolder
        )
    )

    /**
     * With the fast mode on, the same six types are split into a Photos group of three and a Cache
     * group of three.
     */
    private fun movingPerformantDirectoriesState(): List<State.MovingDirectoriesState> = listOf(
        State.MovingDirectoriesState(
            listOf(
                createMovingDirectoryUiState(GalnenorDirectoryType.Arts),
                createMovingDirectoryUiState(GalnenorDirectoryType.Tops),
                createMovingDirectoryUiState(GalnenorDirectoryType.Drawings),
            ),
            State.MovingDirectoriesType.Photos
        ),
        State.MovingDirectoriesState(
            listOf(
                createMovingDirectoryUiState(GalnenorDirectoryType.Projects),
                createMovingDirectoryUiState(GalnenorDirectoryType.Vitrine),
                createMovingDirectoryUiState(GalnenorDirectoryType.Fonts)
            ),
            State.MovingDirectoriesType.Cache
        )
    )

    /**
     * Both observers run in viewModelScope, so they stop when the view model is cleared.
     */
    init {
        observeSettingsFlow()
        observeConflictingSettings()
    }

    private fun observeConflictingSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            getIsMovingDirectoryEnabledUseCase.execute()
                .transformLatest { setting ->
                    // An unset setting falls back to whether photo segmentation is done
                    val isPerformantActivated =
                        (setting != false && isPhotoSegmentationDone) || (setting == true)
                    // Rebuilding the groups here drops the progress marks from the last run.
                    // transformLatest cancels the earlier directories collection before this block
                    // runs again.
                    setState {
                        it.copy(
                            isMoving = isMovingNewDirectoriesUseCase.isMoving().value,
                            isPerformantActivated = isPerformantActivated,
                            movingDirectoriesStates =
                            if (isPerformantActivated) movingPerformantDirectoriesState()
                            else movingNonPerformantDirectoriesState()
                        )
                    }
                    // Empty lists are filtered out because they would yield no moved and no moving
                    // entry, which turns every directory back to NotMoving.
                    emitAll(getMovingDirectoriesUseCase.getDirectories().filter { it.isNotEmpty() })
                }.collect { movingStates ->
                    val movedDirectories =
                        movingStates
                            .dropLast(1)
                            .map { it.type }
                    val movingDirectory =
                        movingStates.lastOrNull()
                    setState {
                        it.copy(
                            movingDirectoriesStates = setMovingDirectoriesState(
                                it,
                                movedDirectories,
                                movingDirectory
                            )
                        )
                    }
                }
        }
    }

    private fun observeSettingsFlow() {
        viewModelScope.launch(Dispatchers.Default) {
            // Each emission, true or false, sets the isMoving flag and marks every directory in
            // every group Moved. This writes to the same state the setting observer rebuilds.
            isMovingNewDirectoriesUseCase.isMoving().collect { isMoving ->
                setState { state ->
                    state.copy(
                        isMoving = isMoving,
                        movingDirectoriesStates = state.movingDirectoriesStates.map { movingDirectoryState ->
                            movingDirectoryState.copy(
                                movingDirectoryState = movingDirectoryState.movingDirectoryState.map { movingDirectory ->
                                    movingDirectory.copy(
                                        movingState = State.MovingDirectoryUiState.MovingState.Moved
                                    )
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Maps the per-directory overload over each group and keeps each group's type and order
     * unchanged.
     */
    private fun setMovingDirectoriesState(
        state: State,
        movedDirectories: List<GalnenorDirectoryType>,
        movingDirectory: MovingDirectoryState?
    ): List<State.MovingDirectoriesState> = state.movingDirectoriesStates.map { movingStates ->
        movingStates.copy(movingStates.movingDirectoryState.map { movingState ->
            setMovingDirectoriesState(movingState, movedDirectories, movingDirectory)
        })
    }

    /**
     * No state is set here. The screen changes only if the setting flow collected in
     * observeConflictingSettings emits the new value.
     */
    fun toggleFastFileAccess(isEnabled: Boolean) {
        setIsMovingDirectoryEnabledUseCase.execute(isEnabled)
    }

    private fun setMovingDirectoriesState(
        movingState: State.MovingDirectoryUiState,
        movedDirectories: List<GalnenorDirectoryType>,
        movingDirectory: MovingDirectoryState?
    ): State.MovingDirectoryUiState {
        val movingType = movingState.movingDirectoryState.type
        // Branch order sets precedence. A type listed as moved stays Moved even if it also matches
        // the moving entry. Only the moving entry replaces the zero counts with the reported ones.
        return when {
            movedDirectories.any { it == movingType } -> movingState.copy(
                movingState = State.MovingDirectoryUiState.MovingState.Moved,
            )

            movingDirectory != null && movingType == movingDirectory.type -> movingState.copy(
                movingDirectoryState = movingDirectory,
                movingState = State.MovingDirectoryUiState.MovingState.Moving,
            )

            else -> movingState.copy(
                movingState = State.MovingDirectoryUiState.MovingState.NotMoving
            )
        }
    }
}
