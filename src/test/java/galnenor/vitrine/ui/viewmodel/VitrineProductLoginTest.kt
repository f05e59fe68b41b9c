package galnenor.vitrine.ui.viewmodel

import android.app.Application
import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.store.ApplicationState
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.util.UserAccount
import galnenor.domain.util.setGalnenorAccount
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
        val account = AccountModel()
        setGalnenorAccount(object : UserAccount {
            override val currentAccount = account
            override val currentUser: User? = null
            override val accountFlow = MutableStateFlow(account)
            override fun isLoggedIn() = loggedIn
            override suspend fun updatePremiumAccount(premiumAccount: PremiumAccount) = Unit
            override suspend fun updateUser(user: User) = Unit
            override suspend fun updateAccount(accountModel: AccountModel) = Unit
            override suspend fun resetAccount() = Unit
            override suspend fun updateSessionDevice(id: Long) = Unit
            override suspend fun updateAuthTokens(authTokens: AuthTokens) = Unit
        })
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
