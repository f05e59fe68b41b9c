/*
 * Feeds each non-null setting to emitMovingState and cancels an unfinished run when a newer value
 * arrives; collecting suspends the caller until the source completes.
 */
package galnenor.service.services

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal suspend fun DirectoriesSegmentationService.observeMovingDirectoryEnabled() =
    isMovingDirectoryEnabledUseCase.execute()
        .filterNotNull()
        .transformLatest { emitMovingState(this@observeMovingDirectoryEnabled, it) }
        .collect()
