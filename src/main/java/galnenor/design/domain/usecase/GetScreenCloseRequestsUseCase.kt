/*
 * Exposes the SharedFlow of screen-close requests held by ScreenCloseRepository; each value names
 * the next design screen and may be null.
 */
package galnenor.design.domain.usecase

import kotlinx.coroutines.flow.SharedFlow
import galnenor.design.domain.NextDesignScreen
import galnenor.design.domain.repository.ScreenCloseRepository

class GetScreenCloseRequestsUseCase(private val screenCloseRepository: ScreenCloseRepository) {
    fun execute(): SharedFlow<NextDesignScreen?> = screenCloseRepository.screenCloseRequests
}
