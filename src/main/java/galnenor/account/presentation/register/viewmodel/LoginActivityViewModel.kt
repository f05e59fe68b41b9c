/*
 * Holds the login screen's state: whether the current account has a user, and which banner type
 * the shown fragment gets. The init block mirrors the account flow into the signed-in flag on an
 * IO coroutine and passes null to the OTP code setter. The read-intent flow is exposed as the use
 * case returns it. The two SMS methods forward either null or a code parsed from the message to
 * their use cases.
 */
package galnenor.account.presentation.register.viewmodel

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase
import galnenor.account.domain.usecase.account.SetOtpCodeUseCase
import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase
import galnenor.account.presentation.register.fragment.LoginFragment
import galnenor.account.presentation.register.fragment.LoginOtpFragment
import galnenor.account.presentation.register.fragment.PaymentAnnouncementFragment
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.domain.util.galnenorAccount

class LoginActivityViewModel(
    getReadOtpIntentUseCase: GetReadOtpIntentUseCase,
    private val setReadOtpIntentUseCase: SetReadOtpIntentUseCase,
    private val setOtpCodeUseCase: SetOtpCodeUseCase
) : GalnenorViewModel() {
    private val _isUserSignedIn = MutableStateFlow(false)
    /**
     * Holds any of the three banner types, not only Boy, and starts at Boy.
     */
    private val _isBoyBanner = MutableStateFlow(FragmentBannerType.Boy)
    val smsRequestFlow: StateFlow<Intent?> = getReadOtpIntentUseCase.execute()

    val isUserSignedIn: StateFlow<Boolean>
        get() = _isUserSignedIn.asStateFlow()
    val bannerType: StateFlow<FragmentBannerType>
        get() = _isBoyBanner.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            galnenorAccount.accountFlow.collect { currentAccountModel ->
                _isUserSignedIn.value = currentAccountModel?.user != null
            }
        }
        // Runs once per view model, so each new login screen starts with a null OTP code.
        setOtpCodeUseCase.execute(null)
    }

    fun fragmentChanged(fragment: Fragment) {
        // Branches are checked in order, so other fragments flip Boy and Girl. If the banner is
        // Girl and another fragment shows, it becomes Boy. Subscribe stays Subscribe.
        val newValue = when (fragment) {
            is LoginOtpFragment -> FragmentBannerType.Boy
            is LoginFragment -> FragmentBannerType.Girl
            !is PaymentAnnouncementFragment -> {
                !bannerType.value
            }
            else -> {
                FragmentBannerType.Subscribe
            }
        }
        // StateFlow already ignores equal values, so this check only skips the write.
        if (_isBoyBanner.value != newValue) {
            _isBoyBanner.value = newValue
        }
    }

    // Swaps Boy and Girl; null falls back to Boy, any other type stays as it is.
    operator fun FragmentBannerType?.not(): FragmentBannerType {
        return when (this) {
            FragmentBannerType.Boy -> {
                FragmentBannerType.Girl
            }
            FragmentBannerType.Girl, null -> {
                FragmentBannerType.Boy
            }
            else -> {
                this
            }
        }
    }

    fun smsRequested() {
        setReadOtpIntentUseCase.execute(null)
    }

    // Passes the first six-digit word of the message on as the OTP code (null if there is none).
    fun smsRetrieved(message: String?) {
        // A null message skips the setter entirely. "Code:\n123456 ok" splits into "Code:",
        // "123456" and "ok", so the code is 123456.
        message?.replace("\n", " ")?.split(" ")?.let { words ->
            val code = words.firstOrNull { it.length == 6 && it.all(Char::isDigit) }
            setOtpCodeUseCase.execute(code)
        }
    }

    enum class FragmentBannerType {
        Boy, Girl, Subscribe
    }
}
