/*
 * Supplies the user as a Flow whose emitted values may be null.
 */
package galnenor.domain.usecase

import kotlinx.coroutines.flow.Flow
import galnenor.domain.model.User

interface GetUserAccountUseCase {
    fun execute(): Flow<User?>
}
