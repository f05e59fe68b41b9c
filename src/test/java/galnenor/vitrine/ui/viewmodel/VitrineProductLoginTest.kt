package galnenor.vitrine.ui.viewmodel

import android.app.Application
import galnenor.domain.store.ApplicationState
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.util.setTestAccount
import galnenor.vitrine.data.api.VitrineApi
import galnenor.vitrine.data.repository.RemoteVitrineRepository
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase
import galnenor.vitrine.domain.usecase.GetInAppPaymentProductsStartedUseCase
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
 * The product page (whose price tells the download button what is bought) asks with the user's
 * login only when there is one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VitrineProductLoginTest {

    /** Every (product, auth) the server was asked for. */
    private val asked = CopyOnWriteArrayList<Pair<Any?, Any?>>()

    private val api = java.lang.reflect.Proxy.newProxyInstance(
        VitrineApi::class.java.classLoader, arrayOf(VitrineApi::class.java)
    ) { _, method, args ->
        check(method.name == "getVitrineProduct") { "not used: ${method.name}" }
        asked += args[0] to args[1]
        throw IllegalStateException("offline")
    } as VitrineApi

    private fun signedIn(loggedIn: Boolean) {
        setTestAccount(loggedIn)
    }

    private fun openProduct(id: Int) {
        VitrineProductViewModel(
            GetProductInfoUseCase(RemoteVitrineRepository(api)),
            object : GetInternetConnectionUseCase { override val connectionFlow = emptyFlow<Nothing>() },
            object : GetApplicationStateUseCase {
                override fun invoke() = MutableStateFlow(ApplicationState.Foreground)
            },
            object : GetPaymentRedirectedProductsUseCase { override fun invoke() = emptyFlow<Int>() },
            object : GetInAppPaymentProductsStartedUseCase { override fun invoke() = emptyFlow<Int>() },
            object : GetProductRateChangedUseCase { override fun invoke() = emptyFlow<Nothing>() },
            object : GetCommentLikeChangeUseCase { override fun invoke() = emptyFlow<Nothing>() },
        ).productId = id
        val end = System.currentTimeMillis() + 5_000
        while (asked.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun signedInUserAsksTheProductWithLogin() {
        signedIn(true)
        openProduct(4)
        assertEquals(listOf<Pair<Any?, Any?>>(4 to "required"), asked.toList())
    }

    @Test
    fun signedOutUserAsksTheProductWithoutLogin() {
        signedIn(false)
        openProduct(4)
        assertEquals(listOf<Pair<Any?, Any?>>(4 to "none"), asked.toList())
    }
}
