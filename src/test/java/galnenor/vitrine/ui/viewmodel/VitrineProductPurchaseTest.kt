package galnenor.vitrine.ui.viewmodel

import android.app.Application
import galnenor.base.domain.Retrieved
import galnenor.domain.store.ApplicationState
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.util.setTestAccount
import galnenor.vitrine.data.repository.InAppPaymentProductsStartedRepository
import galnenor.vitrine.domain.DownloadInfo
import galnenor.vitrine.domain.ProductModel
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.domain.ProductType
import galnenor.vitrine.domain.repository.VitrineRepository
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase
import galnenor.vitrine.domain.usecase.GetPaymentRedirectedProductsUseCase
import galnenor.vitrine.domain.usecase.GetProductInfoUseCase
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A market purchase verified for the open product (the payment sheet reports it through the
 * in-app started repository) reloads the product page, so its price turns to bought.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VitrineProductPurchaseTest {

    private val prices = CopyOnWriteArrayList<ProductPrice>()

    private fun product(price: ProductPrice) = ProductModel(
        7, "Font", "", "", "", price, ProductType.Font, listOf(), listOf(), listOf(), listOf(),
        null, null, DownloadInfo(7, "ttf", 10L)
    )

    /** The server sells the product until it has been asked once, then reports it bought. */
    private val repository = java.lang.reflect.Proxy.newProxyInstance(
        VitrineRepository::class.java.classLoader, arrayOf(VitrineRepository::class.java)
    ) { _, method, _ ->
        check(method.name == "getProduct") { "not used: ${method.name}" }
        val price = if (prices.isEmpty()) ProductPrice.Free else ProductPrice.Purchased
        prices += price
        product(price)
    } as VitrineRepository

    private fun signIn() {
        setTestAccount(loggedIn = true)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun verifiedMarketPurchaseReloadsTheProduct() {
        signIn()
        val inAppPurchases = InAppPaymentProductsStartedRepository()
        val viewModel = VitrineProductViewModel(
            GetProductInfoUseCase(repository),
            object : GetInternetConnectionUseCase { override val connectionFlow = emptyFlow<Nothing>() },
            object : GetApplicationStateUseCase {
                override fun invoke() = MutableStateFlow(ApplicationState.Foreground)
            },
            object : GetPaymentRedirectedProductsUseCase { override fun invoke() = emptyFlow<Int>() },
            inAppPurchases,
            object : GetProductRateChangedUseCase { override fun invoke() = emptyFlow<Nothing>() },
            object : GetCommentLikeChangeUseCase { override fun invoke() = emptyFlow<Nothing>() },
        )
        viewModel.productId = 7
        waitFor { viewModel.currentState is Retrieved }

        // What VitrinePaymentViewModel sends once the server has verified the market purchase.
        inAppPurchases(7)
        waitFor { (viewModel.currentState as? Retrieved)?.data?.price == ProductPrice.Purchased }

        assertEquals(listOf(ProductPrice.Free, ProductPrice.Purchased), prices.toList())
        assertEquals(ProductPrice.Purchased, (viewModel.currentState as? Retrieved)?.data?.price)
    }
}
