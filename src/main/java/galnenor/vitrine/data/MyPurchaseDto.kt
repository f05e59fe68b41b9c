/*
 * Serializable record pairing a short product summary with a date string, both required when
 * decoding.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class MyPurchaseDto(
    val product: ShortProductInfoDto,
    val date: String
)
