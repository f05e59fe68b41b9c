package galnenor.account.presentation.register.viewmodel

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import galnenor.account.R
import galnenor.account.databinding.FragmentLoginOtpCodeBinding
import galnenor.account.domain.repository.account.OtpCodeRepository
import galnenor.account.domain.repository.account.ReadOtpIntentRepository
import galnenor.domain.model.AccountModel
import galnenor.domain.model.AuthTokens
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.util.UserAccount
import galnenor.domain.util.galnenorAccount
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The code read from a received SMS: the first word of six digits, or none; it fills the code form.
 */
@RunWith(RobolectricTestRunner::class)
// The app's own Application class needs the whole app; a plain one serves these classes.
@Config(application = Application::class)
class OtpCodeTest {

    private val codes = OtpCodeRepository()
    private lateinit var viewModel: LoginActivityViewModel

    @Before
    fun setUp() {
        galnenorAccount = object : UserAccount {
            override val accountFlow = MutableStateFlow(AccountModel())
            override val currentAccount get() = accountFlow.value
            override val currentUser: User? get() = null
            override fun isLoggedIn() = false
            override suspend fun updatePremiumAccount(premiumAccount: PremiumAccount) = Unit
            override suspend fun updateUser(user: User) = Unit
            override suspend fun updateAccount(accountModel: AccountModel) = Unit
            override suspend fun resetAccount() = Unit
            override suspend fun updateSessionDevice(id: Long) = Unit
            override suspend fun updateAuthTokens(authTokens: AuthTokens) = Unit
        }
        val intents = ReadOtpIntentRepository()
        viewModel = LoginActivityViewModel(intents, intents, codes)
    }

    @Test
    fun theFirstSixDigitWordOfTheMessageIsTheCode() {
        viewModel.smsRetrieved("Your code is\n123456 and 654321 expires soon")
        assertEquals("123456", codes.execute().value)
    }

    @Test
    fun aMessageWithoutASixDigitWordLeavesNoCode() {
        codes.execute("111111")
        viewModel.smsRetrieved("Code:123456 or 12345 or 12345a")
        assertNull(codes.execute().value)
    }

    @Test
    fun theCodeFillsTheSixBoxesOfTheCodeForm() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.GalnenorTheme_AppTheme)
        val input = FragmentLoginOtpCodeBinding.inflate(LayoutInflater.from(context)).loginOtpCodeInput
        val filled = mutableListOf<String>()
        input.onOtpFilled = { filled += it }

        viewModel.smsRetrieved("Your code is 123456")
        input.setOtpCode(codes.execute().value!!)

        assertEquals("123456", input.otp)
        assertEquals(listOf("123456"), filled)
    }
}
