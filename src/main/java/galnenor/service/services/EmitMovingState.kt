/*
 * Polls each second until storage is permitted and writable, then skips an already applied state,
 * or records it, clears moving directories, moves files one way or the other and emits it.
 */
package galnenor.service.services

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Boolean>.emitMovingState(service: DirectoriesSegmentationService, state: Boolean) {
    // Wait until storage access is available
    while (!service.storageManager.isPermissionGranted() || !service.storageManager.isExternalStorageWritable()) {
        delay(1000L)
    }
    // Nothing to do when this state has already been fully applied
    val flow = if (service.latestPhotoSegmentationState == state && service.isPhotoSegmentationDone) {
        flowOf<Boolean>()
    } else {
        service.latestPhotoSegmentationState = state
        // If a move below throws, this stays false, so the same state is redone on the next call.
        service.isPhotoSegmentationDone = false
        service.clearMovingDirectoryUseCase.clearMovingDirectories()
        if (state) {
            service.moveLegacyFilesToPerformantDirs()
        } else {
            service.movePerformantFilesToLegacyDirs()
        }
        flowOf(state)
    }
    emitAll(flow)
}
