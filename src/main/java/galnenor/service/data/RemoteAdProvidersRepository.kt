/*
 * Fetches the ad provider order from the API and maps each name to a known provider. The server's
 * order is kept.
 */
package galnenor.service.data

import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdProviderService.Adivery
import galnenor.domain.model.AdProviderService.Tapsell
import galnenor.service.domain.GetAdProvidersOrderUseCase

class RemoteAdProvidersRepository(private val appApi: AppApi) : GetAdProvidersOrderUseCase {
    override suspend fun execute(): List<AdProviderService> {
        // Unknown names map to null and are dropped, so they shorten the list rather than causing
        // a failure.
        return appApi.getAdProviders().mapNotNull { it.mapToAdProviderService() }
    }

    private fun String.mapToAdProviderService(): AdProviderService? {
        // Matching ignores case: "Tapsell" and "TAPSELL" both give Tapsell.
        return when (this.lowercase()) {
            "adivery" -> Adivery
            "tapsell" -> Tapsell
            else -> null
        }
    }
}
