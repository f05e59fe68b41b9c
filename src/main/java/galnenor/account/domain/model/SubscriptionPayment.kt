/*
 * Describes one subscription option and lazily derives its PaymentPrice from the item, offered and
 * pre-coupon prices.
 */
package galnenor.account.domain.model

data class SubscriptionPayment(
    var title: String,
    val option: String?,
    val price: String,
    val itemPrice: Int,
    val id: Int,
    val highlighted: Boolean,
    val beforeCouponPrice: Int = -1,
    val offeredPrice: Int,
    val marketKey: String? = null
) {

    /**
     * Built on first read; itemPrice becomes oldPrice only when it differs from offeredPrice (100
     * vs 80 gives 100), and a beforeCouponPrice of -1 or 0 becomes null.
     */
    val paymentPrice: PaymentPrice by lazy {
        PaymentPrice(
            currentPrice = price,
            oldPrice = if(itemPrice != offeredPrice) itemPrice else null,
            beforeCouponPrice = if(beforeCouponPrice > 0) beforeCouponPrice else null
        )
    }
}
