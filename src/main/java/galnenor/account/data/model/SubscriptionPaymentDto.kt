/*
 * Serializable payment option where title, highlighted and price must be present, while
 * @SerialName maps snake_case keys onto the remaining fields.
 */
package galnenor.account.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPaymentDto(
    var title: String,
    val option: String? = null,
    val highlighted: Boolean,
    val price: String,
    @SerialName("item_price")
    val itemPrice: Int = 0,
    val id: Int = 0,
    @SerialName("before_coupon_price")
    val beforeCouponPrice: Int = -1,
    @SerialName("offered_price")
    val offeredPrice:  Int = 0,
    @SerialName("market_key")
    val marketKey: String? = null
)
