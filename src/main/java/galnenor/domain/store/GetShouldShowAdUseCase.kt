/*
 * Calling execute returns a flow of booleans for whether ads should show.
 */
package galnenor.domain.store

import kotlinx.coroutines.flow.Flow

interface GetShouldShowAdUseCase {
    fun execute(): Flow<Boolean>
}
