package galnenor.vitrine.domain

import java.io.Serializable
import kotlin.math.roundToInt

/**
 * Sealed, so a when over these cases must cover all four; only Purchase is Serializable.
 */
sealed class ProductPrice {
    object Free : ProductPrice()
    /**
     * Example: price 200 and subscriptionPrice 150 give offer 25; no discount gives null.
     */
    data class Purchase(
        val mainPrice: Int,
        val currency: String,
        val price: Int,
        val subscriptionPrice: Int,
        val marketKey: String?,
        val subscribedMarketKey: String?
    ) : ProductPrice(), Serializable {
        // Discount percentage of the subscription price against the regular price, null when there is none
        val offer: Int? =
            (100 - ((subscriptionPrice * 100).toFloat() / price).roundToInt()).takeIf { it > 0 }
    }

    object Subscription : ProductPrice()
    object Purchased : ProductPrice()
}
