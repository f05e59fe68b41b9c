/*
 * Pairs an ad id string with the provider service that issued it.
 */
package galnenor.domain.model

data class GalnenorAdId(
    val provider: AdProviderService,
    val id: String,
)
