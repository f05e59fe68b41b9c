/*
 * Takes a list of ad provider services, the same type the ordered-services getter returns.
 */
package galnenor.domain.usecase

import galnenor.domain.model.AdProviderService

interface SetOrderedAdProviderServicesUseCase {
    fun execute(providers: List<AdProviderService>)
}
