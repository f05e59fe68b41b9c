/*
 * Serializable price record whose JSON keys main, payable and payableSubscription map to
 * differently named properties.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductPriceModelDto(
    @SerialName("main")
    val mainPrice: Int,
    val currency: String,
    @SerialName("payable")
    val price: Int,
    @SerialName("payableSubscription")
    val subscriptionPrice: Int,
    val purchased: Boolean = false,
    val marketKey: String? = null,
    val marketKeySubscribed: String? = null,
)
