/*
 * Declares a use case whose invoke operator returns a Flow of Int.
 */
package galnenor.vitrine.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetInAppPaymentProductsStartedUseCase {
    operator fun invoke(): Flow<Int>
}
