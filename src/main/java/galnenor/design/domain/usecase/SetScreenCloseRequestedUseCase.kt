/*
 * Asks for the current design screen to close by passing an optional next screen to
 * ScreenCloseRepository.
 */
package galnenor.design.domain.usecase

import galnenor.design.domain.NextDesignScreen
import galnenor.design.domain.repository.ScreenCloseRepository

class SetScreenCloseRequestedUseCase(private val screenCloseRepository: ScreenCloseRepository) {
    /**
     * Calling execute() with no argument sends null as the next screen.
     */
    suspend fun execute(nextDesignScreen: NextDesignScreen? = null) {
        screenCloseRepository.screenCloseRequested(nextDesignScreen)
    }
}
