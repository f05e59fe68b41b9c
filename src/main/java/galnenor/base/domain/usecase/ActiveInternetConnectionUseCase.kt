/*
 * Turns the connection flow into a signal that emits Unit whenever a connected state arrives and
 * drops the other states.
 */
package galnenor.base.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import galnenor.domain.store.GetInternetConnectionUseCase

class ActiveInternetConnectionUseCase(
    private val getInternetConnectionUseCase: GetInternetConnectionUseCase,
) {
    /**
     * Nothing deduplicates, so each connected value from upstream yields one emission.
     */
    fun execute(): Flow<Unit> =
        getInternetConnectionUseCase.connectionFlow
            .filter { it.isConnected }
            .map {}

}
