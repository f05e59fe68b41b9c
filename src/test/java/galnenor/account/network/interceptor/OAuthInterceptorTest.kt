package galnenor.account.network.interceptor

import galnenor.domain.model.AccountModel
import galnenor.domain.model.AppMarket
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.GalnenorLocale
import galnenor.domain.model.GalnenorTheme
import galnenor.domain.model.InstallationInfo
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.util.ApplicationSettings
import galnenor.domain.util.UserAccount
import galnenor.domain.util.appSettings
import galnenor.domain.util.galnenorAccount
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * The session rules of OAuthInterceptor: the stored token goes on every request, and a 401 asks
 * the server for new tokens once before the request is sent again.
 */
class OAuthInterceptorTest {

    private class MemoryAccount(tokens: AuthTokens?) : UserAccount {
        override val accountFlow = MutableStateFlow(AccountModel(authTokens = tokens))
        var resets = 0
        override val currentAccount: AccountModel get() = accountFlow.value
        override val currentUser: User? get() = currentAccount.user
        override fun isLoggedIn() = currentUser != null
        override suspend fun updatePremiumAccount(premiumAccount: PremiumAccount) = Unit
        override suspend fun updateUser(user: User) = Unit
        override suspend fun updateAccount(accountModel: AccountModel) {
            accountFlow.value = accountModel
        }
        override suspend fun resetAccount() {
            resets++
            accountFlow.value = AccountModel()
        }
        override suspend fun updateSessionDevice(id: Long) = Unit
        override suspend fun updateAuthTokens(authTokens: AuthTokens) {
            accountFlow.value = currentAccount.copy(authTokens = authTokens)
        }
    }

    private class Settings : ApplicationSettings {
        override val installationInfo = InstallationInfo(
            AppMarket.Myket, GalnenorLocale.English, 34, 1, GalnenorTheme.System, null, deviceId = 7L
        )
        override val cachedInstallationInfo get() = installationInfo
        override val settingsFlow get() = error("unused")
        override val currentSettings get() = error("unused")
        override val appTheme get() = GalnenorTheme.System
        override val currentLocale: GalnenorLocale get() = GalnenorLocale.English
        override fun setTheme(appTheme: GalnenorTheme) = Unit
        override fun setLocale(locale: String) = Unit
        override fun setLayoutDirection(layoutDirection: galnenor.domain.model.LayoutDirection) = Unit
        override val appVersion = 1
        override val designLayoutDirection get() = galnenor.domain.model.LayoutDirection.RTL
    }

    /** Answers in order, without a network, and keeps every request it was sent. */
    private class Server(vararg answers: Pair<Int, String>, val onRefresh: () -> Unit = {}) : Interceptor {
        private val answers = answers.toMutableList()
        val requests = mutableListOf<Request>()
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            requests += request
            if (request.url.encodedPath.endsWith("grant/refresh_token")) onRefresh()
            val (code, body) = answers.removeAt(0)
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody()).build()
        }
    }

    private lateinit var account: MemoryAccount

    @Before
    fun setUp() {
        account = MemoryAccount(AuthTokens("old-access", "old-refresh", 7L))
        galnenorAccount = account
        appSettings = Settings()
    }

    private fun send(server: Server): Response =
        OkHttpClient.Builder().addInterceptor(OAuthInterceptor()).addInterceptor(server).build()
            .newCall(Request.Builder().url("https://api.example/restapi/v2/users/grant/check/login").build())
            .execute()

    @Test
    fun requestCarriesTheStoredAccessToken() {
        val server = Server(200 to "{}")
        assertEquals(200, send(server).code)
        assertEquals("Bearer old-access", server.requests.single().header("Authorization"))
    }

    @Test
    fun unauthorizedRequestIsSentAgainWithRefreshedTokens() {
        val server = Server(401 to "", 200 to """{"token":"new-access","refresh_token":"new-refresh"}""", 200 to "{}")
        assertEquals(200, send(server).code)
        val refresh = server.requests[1]
        assertEquals("https://api.example/restapi/v2/users/grant/refresh_token", refresh.url.toString())
        assertEquals("old-refresh", (refresh.body as FormBody).value(0))
        assertEquals(listOf("Bearer new-access"), server.requests[2].headers("Authorization"))
        assertEquals(AuthTokens("new-access", "new-refresh", 7L), account.currentAccount.authTokens)
    }

    @Test
    fun rejectedRefreshLogsTheAccountOut() {
        val server = Server(401 to "", 401 to "")
        assertEquals(401, send(server).code)
        assertEquals(2, server.requests.size)
        assertEquals(1, account.resets)
        assertNull(account.currentAccount.authTokens)
    }

    @Test
    fun failedRefreshUsesATokenAnotherRequestRenewed() {
        val server = Server(401 to "", 500 to "", 200 to "{}") {
            account.accountFlow.value = AccountModel(authTokens = AuthTokens("other-access", "other-refresh", 7L))
        }
        assertEquals(200, send(server).code)
        assertEquals(listOf("Bearer other-access"), server.requests[2].headers("Authorization"))
        assertEquals(0, account.resets)
    }

    @Test
    fun otherErrorsPassThroughWithoutRefresh() {
        val server = Server(403 to "")
        assertEquals(403, send(server).code)
        assertEquals(1, server.requests.size)
    }

    @Test
    fun twoRequestsRefreshingAtOnceKeepTheAccount() {
        // Each refresh token is taken once; both requests get their 401 before either refreshes.
        val bothUnauthorized = CyclicBarrier(2)
        val spent = mutableSetOf<String>()
        val server = Interceptor { chain ->
            val request = chain.request()
            val (code, body) = if (request.url.encodedPath.endsWith("grant/refresh_token")) {
                val refresh = (request.body as FormBody).value(0)
                if (synchronized(spent) { spent.add(refresh) }) 200 to """{"token":"$refresh-access","refresh_token":"$refresh-next"}"""
                else 401 to ""
            } else if (request.header("Authorization") == "Bearer old-access") {
                bothUnauthorized.await(5, TimeUnit.SECONDS)
                401 to ""
            } else 200 to "{}"
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody()).build()
        }
        // The first refreshed tokens are stored slowly, leaving the other request time to refresh.
        val reset = CountDownLatch(1)
        var stored = false
        galnenorAccount = object : UserAccount by account {
            override suspend fun updateAuthTokens(authTokens: AuthTokens) {
                if (!stored) reset.await(1, TimeUnit.SECONDS)
                stored = true
                account.updateAuthTokens(authTokens)
            }
            override suspend fun resetAccount() {
                account.resetAccount()
                reset.countDown()
            }
        }
        val client = OkHttpClient.Builder().addInterceptor(OAuthInterceptor()).addInterceptor(server).build()
        val codes = IntArray(2)
        (0..1).map { i ->
            thread {
                codes[i] = client.newCall(Request.Builder().url("https://api.example/restapi/v2/users/grant/check/login").build())
                    .execute().code
            }
        }.forEach { it.join() }
        assertEquals(listOf(200, 200), codes.toList())
        assertEquals(0, account.resets)
    }
}
