/*
 * Copies every moving-directories flag from the use case into the state's isMovingDirs field.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private suspend fun MainFragmentViewModel.observeIsMovingDirs() {
    isMovingDirectoriesUseCase.isMoving().collect(
        object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                setState { copy(isMovingDirs = value) }
            }
        }
    )
}
