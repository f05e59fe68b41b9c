/*
 * Pairs a current price string with two optional integer prices, both null by default.
 */
package galnenor.account.domain.model

data class PaymentPrice(
    val currentPrice: String,
    val oldPrice: Int?= null,
    val beforeCouponPrice: Int?=null
)
