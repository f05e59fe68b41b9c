/*
 * Returns ad provider services as a plain list, read synchronously without suspending.
 */
package galnenor.domain.usecase

import galnenor.domain.model.AdProviderService

interface GetOrderedAdProviderServicesUseCase {
    fun execute(): List<AdProviderService>
}
