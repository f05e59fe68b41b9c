/*
 * Converts a subscription payment DTO into the domain model, copying fields unchanged except
 * price, which becomes a localized currency string for display.
 */
package galnenor.account.data.mapper

import galnenor.account.data.model.SubscriptionPaymentDto
import galnenor.account.domain.model.SubscriptionPayment
import galnenor.base.util.localizedCurrencyString

fun SubscriptionPaymentDto.toSubscriptionPayment() = SubscriptionPayment(
    option = option,
    price = price.localizedCurrencyString(),
    itemPrice = itemPrice,
    marketKey = marketKey,
    id = id,
    highlighted = highlighted,
    beforeCouponPrice = beforeCouponPrice,
    offeredPrice = offeredPrice,
    title = title,
)
