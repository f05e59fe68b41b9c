package galnenor.vitrine.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The subscriber offer a paid product shows next to its regular price.
 */
class ProductPriceTest {

    private fun purchase(price: Int, subscriptionPrice: Int) = ProductPrice.Purchase(
        mainPrice = price,
        currency = "IRT",
        price = price,
        subscriptionPrice = subscriptionPrice,
        marketKey = "product_1",
        subscribedMarketKey = "product_1_subscribed",
    )

    @Test
    fun subscriberPriceBelowRegularPriceIsOfferedAsRoundedDiscountPercent() {
        assertEquals(25, purchase(price = 200, subscriptionPrice = 150).offer)
        assertEquals(34, purchase(price = 300, subscriptionPrice = 199).offer)
    }

    @Test
    fun subscriberPriceNotBelowRegularPriceGivesNoOffer() {
        assertNull(purchase(price = 200, subscriptionPrice = 200).offer)
        assertNull(purchase(price = 200, subscriptionPrice = 250).offer)
    }
}
