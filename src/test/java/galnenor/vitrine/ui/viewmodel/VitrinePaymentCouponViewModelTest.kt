package galnenor.vitrine.ui.viewmodel

import android.app.Application
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.Retrieved
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.domain.repository.VitrineRepository
import galnenor.vitrine.domain.usecase.ApplyPurchaseCouponUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The price a product's purchase sheet shows once a coupon is entered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VitrinePaymentCouponViewModelTest {

    private val regular = ProductPrice.Purchase(200, "IRT", 200, 150, "product_1", "product_1_subscribed")
    private val discounted = regular.copy(price = 120, subscriptionPrice = 90)

    /** Every (product, coupon) the server was asked about. */
    private val asked = CopyOnWriteArrayList<Pair<Int, String>>()

    private fun viewModel(answer: () -> ProductPrice.Purchase): VitrinePaymentCouponViewModel {
        val repository = object : VitrineRepository by unused() {
            override suspend fun applyPurchaseCoupon(id: Int, coupon: String): ProductPrice.Purchase {
                asked += id to coupon
                return answer()
            }
        }
        return VitrinePaymentCouponViewModel(ApplyPurchaseCouponUseCase(repository))
    }

    private fun unused(): VitrineRepository =
        java.lang.reflect.Proxy.newProxyInstance(
            VitrineRepository::class.java.classLoader, arrayOf(VitrineRepository::class.java)
        ) { _, method, _ -> error("not used: ${method.name}") } as VitrineRepository

    private fun VitrinePaymentCouponViewModel.awaitSettled() {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end &&
            (currentState.price !is Retrieved<*> || asked.isEmpty()) && currentState.price !is FailedApi
        ) Thread.sleep(10)
    }

    @Test
    fun acceptedCouponShowsTheServersDiscountedPriceAndKeepsTheCoupon() {
        val model = viewModel { discounted }
        model.setState { copy(price = Retrieved(regular)) }
        model.purchaseCouponApplied(7, "OFF20")
        model.awaitSettled()
        assertEquals(listOf(7 to "OFF20"), asked.toList())
        assertEquals(Retrieved(discounted), model.currentState.price)
        assertEquals("OFF20", model.currentState.coupon)
    }

    @Test
    fun rejectedCouponFailsThePriceAndKeepsNoCoupon() {
        val model = viewModel { throw IOException() }
        model.purchaseCouponApplied(7, "WRONG")
        model.awaitSettled()
        assertTrue(model.currentState.price is FailedApi)
        assertNull(model.currentState.coupon)
    }

    @Test
    fun couponEnteredWhileThePriceLoadsIsNotSent() {
        val model = viewModel { discounted }
        model.setState { copy(price = Fetching) }
        model.purchaseCouponApplied(7, "OFF20")
        Thread.sleep(300)
        assertTrue(asked.isEmpty())
        assertEquals(Fetching, model.currentState.price)
    }
}
