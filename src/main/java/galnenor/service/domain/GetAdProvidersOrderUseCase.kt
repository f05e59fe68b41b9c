/*
 * Suspending query for ordered ad providers, bound to RemoteAdProvidersRepository.
 */
package galnenor.service.domain

import galnenor.domain.model.AdProviderService

interface GetAdProvidersOrderUseCase {
    suspend fun execute(): List<AdProviderService>
}
