/*
 * Forwards screen-close requests, each carrying an optional next screen, to whoever is collecting
 * at the time.
 */
package galnenor.design.data.repository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import galnenor.design.domain.NextDesignScreen
import galnenor.design.domain.repository.ScreenCloseRepository

class InMemoryScreenCloseRepository : ScreenCloseRepository {
    /**
     * The default settings keep no replay or buffer, so a request sent while nobody collects is
     * lost, and null is sent on like any other value.
     */
    private val sharedFlow = MutableSharedFlow<NextDesignScreen?>()
    override val screenCloseRequests: SharedFlow<NextDesignScreen?>
        get() = sharedFlow

    override suspend fun screenCloseRequested(nextDesignScreen: NextDesignScreen?) {
        sharedFlow.emit(nextDesignScreen)
    }
}
