package galnenor.account

import android.app.Application
import galnenor.account.domain.repository.account.ProfileRepository
import galnenor.account.domain.repository.account.SignupRepository
import galnenor.account.domain.usecase.account.ChangePasswordUseCase
import galnenor.account.domain.usecase.account.RegisterUserUseCase
import galnenor.account.presentation.profile.viewmodel.ChangePasswordViewModel
import galnenor.base.domain.Failed
import galnenor.base.domain.Fetching
import galnenor.base.domain.Retrieved
import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.EmptyResponse
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.RegisterUserModel
import galnenor.domain.model.User
import galnenor.domain.model.VoidResponseModel
import galnenor.domain.util.UserAccount
import galnenor.domain.util.galnenorAccount
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Passwords: a new account's password is sent as its own repeat, and a change sends one request at
 * a time, shows its success once and puts the server's field errors on the fields.
 */
@RunWith(RobolectricTestRunner::class)
// The app's own Application class needs the whole app; a plain one serves these classes.
@Config(application = Application::class)
class PasswordRulesTest {

    private class MemoryAccount : UserAccount {
        override val accountFlow = MutableStateFlow(AccountModel())
        override val currentAccount: AccountModel get() = accountFlow.value
        override val currentUser: User? get() = currentAccount.user
        override fun isLoggedIn() = currentUser != null
        override suspend fun updatePremiumAccount(premiumAccount: PremiumAccount) = Unit
        override suspend fun updateUser(user: User) = Unit
        override suspend fun updateAccount(accountModel: AccountModel) {
            accountFlow.value = accountModel
        }
        override suspend fun resetAccount() = Unit
        override suspend fun updateSessionDevice(id: Long) = Unit
        override suspend fun updateAuthTokens(authTokens: AuthTokens) = Unit
    }

    /** Keeps each registration's fields as (kind, password, repeat) and answers with one account. */
    private class Signup : SignupRepository {
        val account = AccountModel(loginId = "new")
        val calls = mutableListOf<Triple<String, String, String>>()
        override suspend fun checkUserInput(checkInput: String, data: String, userId: Int) = EmptyResponse()
        override suspend fun registerByMail(
            mail: String, username: String, password: String, repeatPassword: String, referral: String?, device: Long
        ): AccountModel = account.also { calls += Triple("mail", password, repeatPassword) }
        override suspend fun registerByPhone(
            phone: String, username: String, password: String, repeatPassword: String, referral: String?, device: Long
        ): AccountModel = account.also { calls += Triple("phone", password, repeatPassword) }
    }

    /** Holds each password change until the test releases it, then answers or throws. */
    private class Profile(private val answer: () -> VoidResponseModel) : ProfileRepository {
        val changes = AtomicInteger()
        val release = CompletableDeferred<Unit>()
        override suspend fun getAccount() = AccountModel()
        override suspend fun uploadAvatar(content: ByteArray) = ""
        override suspend fun deleteAvatar() = VoidResponseModel(true)
        override suspend fun changePassword(currentPassword: String, newPassword: String, repeatPassword: String): VoidResponseModel {
            changes.incrementAndGet()
            release.await()
            return answer()
        }
        override suspend fun setUserInformation(user: User) = VoidResponseModel(true)
        override suspend fun logout() = VoidResponseModel(true)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Test
    fun registrationSendsThePasswordAsItsRepeatAndStoresTheAccount() {
        val account = MemoryAccount()
        galnenorAccount = account
        val signup = Signup()
        val useCase = RegisterUserUseCase(signup)

        runBlocking {
            useCase.run(RegisterUserModel(byPhone = false, identifier = "a@b.c", username = "u", password = "secret1"))
            useCase.run(RegisterUserModel(byPhone = true, identifier = "0912", username = "u", password = "secret2"))
        }

        assertEquals(listOf(Triple("mail", "secret1", "secret1"), Triple("phone", "secret2", "secret2")), signup.calls)
        assertSame(signup.account, account.currentAccount)
    }

    @Test
    fun aSecondTapWhileChangingSendsNothingAndSuccessIsShownOnce() {
        val profile = Profile { VoidResponseModel(true) }
        val viewModel = ChangePasswordViewModel(ChangePasswordUseCase(profile))

        viewModel.changePassword("old", "new", "new")
        assertTrue(viewModel.currentState.changePassword is Fetching)
        viewModel.changePassword("old", "new", "new")
        profile.release.complete(Unit)
        waitFor { viewModel.currentState.changePassword is Retrieved }

        assertEquals(1, profile.changes.get())
        assertTrue(viewModel.currentState.shouldShowMessage)
        viewModel.successMessageShown()
        assertFalse(viewModel.currentState.shouldShowMessage)
    }

    @Test
    fun aWrongCurrentPasswordGoesOnItsField() {
        val body = """{"errors":{"old_password":["wrong password"]}}"""
        val profile = Profile { throw HttpException(retrofit2.Response.error<Any>(422, body.toResponseBody())) }
        val viewModel = ChangePasswordViewModel(ChangePasswordUseCase(profile))

        viewModel.changePassword("bad", "new", "new")
        profile.release.complete(Unit)
        waitFor { viewModel.currentState.changePassword is Failed }

        waitFor { viewModel.inputErrors.value != null }
        assertEquals(mapOf("old_password" to "wrong password"), viewModel.inputErrors.value)
        assertFalse(viewModel.currentState.shouldShowMessage)
    }
}
