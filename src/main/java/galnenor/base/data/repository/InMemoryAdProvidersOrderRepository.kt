/*
 * Stores the ad provider order in memory, serving as both the getter and the setter use case.
 */
package galnenor.base.data.repository

import galnenor.domain.model.AdProviderService
import galnenor.domain.usecase.GetOrderedAdProviderServicesUseCase
import galnenor.domain.usecase.SetOrderedAdProviderServicesUseCase

class InMemoryAdProvidersOrderRepository : GetOrderedAdProviderServicesUseCase, SetOrderedAdProviderServicesUseCase {

  /**
   * Starts as Tapsell alone and is replaced wholesale by the setter.
   */
  private var providers: List<AdProviderService> = listOf(AdProviderService.Tapsell)

  override fun execute(providers: List<AdProviderService>) {
    this.providers = providers
  }

  override fun execute(): List<AdProviderService> = providers
}
