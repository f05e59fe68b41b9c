/*
 * Pairs a SharedFlow of screen close requests with a suspend call to request one; the next screen
 * value may be null.
 */
package galnenor.design.domain.repository

import kotlinx.coroutines.flow.SharedFlow
import galnenor.design.domain.NextDesignScreen

interface ScreenCloseRepository {
    val screenCloseRequests: SharedFlow<NextDesignScreen?>
    suspend fun screenCloseRequested(nextDesignScreen: NextDesignScreen?)
}
