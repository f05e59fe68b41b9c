/*
 * Drives an OTP sign-in screen: requestOtp asks for a code to be sent to a contact, and loginOtp
 * submits the entered code together with the device id. Both calls share the buttonsEnabled state,
 * which blocks a second call while one is loading and ends as Retrieved(Unit) on success or
 * FailedApi on error. A single countdown collector, started at construction, writes the remaining
 * seconds into response.timeout. Each call logs an analytics event after its result is applied to
 * state.
 */
package galnenor.account.presentation.register.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.account.di.UserPrefModule
import galnenor.account.domain.usecase.account.GetOtpCodeUseCase
import galnenor.account.domain.usecase.account.LoginOTPUseCase
import galnenor.account.domain.usecase.account.RequestOTPUseCase
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.OtpLoginEvent
import galnenor.analytics.events.OtpRequestEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.foundation.flow.MutableEventFlow
import galnenor.domain.model.OtpRequestModel
import galnenor.domain.storage.LocalStorage
import galnenor.domain.util.appSettings

class OTPViewModel constructor(
    private val otpUseCase: RequestOTPUseCase,
    private val loginOTPUseCase: LoginOTPUseCase,
    private val analyticsServices: AnalyticsService,
    @UserPrefModule private val localStorage: LocalStorage,
    getOtpCodeUseCase: GetOtpCodeUseCase
) : GalnenorApiViewModel<OtpRequestViewState>(OtpRequestViewState()) {


    /**
     * Counts repeated requests for the same contact: the first request for "a" logs 0, a second
     * logs 1, and switching to "b" logs 0 again.
     */
    private var retryCount = 0

    // Backed by the user preferences storage under the previous login id key.
    val previousLoginId: String? by object : ReadWriteProperty<Any?, String?> {
        // Nothing is cached, so every read of previousLoginId queries localStorage with this key
        // and falls back to this default.
        private val key = PrefStorageKeyData.PreviousLoginId.key
        private val default = PrefStorageKeyData.PreviousLoginId.defaultValue

        override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
            localStorage.getData(key, String::class.java, default)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
            localStorage.setData(key, String::class.java, value)
        }
    }

    /**
     * With replay = 1 the flow holds the latest start value, so startTimer's non-suspending
     * tryEmit has a slot to write into.
     */
    private val timerFlow = MutableSharedFlow<Int>(replay = 1)

    /**
     * Carries one-off OTP responses that are not Success, so the screen can react to them once
     * instead of reading them from state.
     */
    private val _otpResponseFlow = MutableEventFlow<OtpRequestModel>()
    val otpResponseFlow: Flow<OtpRequestModel> = _otpResponseFlow.asFlow()

    val otpCodeFlow: StateFlow<String?> = getOtpCodeUseCase.execute()

    /**
     * The collector must exist before any requestOtp succeeds, otherwise the first countdown value
     * would only be picked up on subscription.
     */
    init {
        observeTimer()
    }

    private fun observeTimer() {
        // Emitting 3 yields 2, 1 and 0, each after a 1 s delay. When response is null, the copy
        // keeps it null, so the ticks change nothing visible.
        viewModelScope.launch(Dispatchers.IO) {
            // Counts down once per second from the emitted value; a new value restarts the countdown.
            timerFlow.flatMapLatest {
                (it - 1 downTo 0).asFlow().onEach { delay(1000) }
            }.collect { seconds ->
                setState { state -> state.copy(response = state.response?.copy(timeout = seconds)) }
            }
        }
    }

    private fun startTimer(seconds: Int) {
        timerFlow.tryEmit(seconds)
    }

    /**
     * Clearing response also turns any running countdown's updates into no-ops.
     */
    fun editContact() {
        resetApiState()
        setState { it.copy(response = null) }
    }

    fun loginOtp(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            resetApiState()
            // Login is impossible until requestOtp has stored a contact.
            val contact = currentState.contact
            contact ?: return@launch
            val buttonsState = currentState.buttonsEnabled
            // Errors are cleared before the loading check, so even a rejected duplicate call wipes
            // the previous error.
            setApiState(null, null)
            if (buttonsState.isLoading()) return@launch
            // Already retrieved data is refreshed in place, anything else starts a new fetch.
            if (buttonsState is Retrieved<*> && buttonsState.data is Unit) {
                val refreshing = Refreshing(buttonsState.data)
                setState { it.copy(buttonsEnabled = refreshing) }
            } else {
                setState { it.copy(buttonsEnabled = Fetching) }
            }

            // The mapping drops the login payload to Unit, so buttonsEnabled only records success
            // or failure.
            val loginResult = loginOTPUseCase.run(
                contact,
                code,
                appSettings.installationInfo.deviceId
            ).map { }

            loginResult.errorOrNull()?.let { setApiState((it.errors), (it.message)) }

            if (loginResult.isSuccess) {
                setState { it.copy(buttonsEnabled = Retrieved(Unit)) }
            }
            loginResult.errorOrNull()?.let { error ->
                setState { it.copy(buttonsEnabled = FailedApi(error)) }
            }

            // The timeout logged is whatever the countdown shows at the moment the login finishes.
            val analyticsEvent = OtpLoginEvent(
                loginResult.isSuccess,
                currentState.response?.timeout
            )

            analyticsServices.logEvent(AnalyticsEventType.Login, analyticsEvent)

        }
    }

    fun requestOtp(contact: String, forceOtp: Boolean) {
        // This compares against the contact from the previous call, because the coroutine below
        // stores the new contact only after this check.
        if (contact != currentState.contact) {
            retryCount = 0
        } else {
            retryCount++
        }
        viewModelScope.launch(Dispatchers.IO) {
            resetApiState()
            setState { it.copy(successAlertShown = false, contact = contact) }
            val buttonsState = currentState.buttonsEnabled
            setApiState(null, null)
            if (buttonsState.isLoading()) return@launch
            // Already retrieved data is refreshed in place, anything else starts a new fetch.
            if (buttonsState is Retrieved<*> && buttonsState.data is Unit) {
                val refreshing = Refreshing(buttonsState.data)
                setState { it.copy(buttonsEnabled = refreshing) }
            } else {
                setState { it.copy(buttonsEnabled = Fetching) }
            }

            val responseResult = otpUseCase.run(contact, forceOtp)

            // A Success starts the countdown from its timeout and is kept in state. Any other
            // response is emitted as an event, and the as? cast stores null for it.
            responseResult.onSuccess { response ->
                if (response is OtpRequestModel.Success) {
                    startTimer(response.timeout)
                } else {
                    _otpResponseFlow.emit(response)
                }
                setState { it.copy(response = response as? OtpRequestModel.Success) }
            }

            val result = responseResult.map { }

            result.errorOrNull()?.let { setApiState((it.errors), (it.message)) }

            if (result.isSuccess) {
                setState { it.copy(buttonsEnabled = Retrieved(Unit)) }
            }
            result.errorOrNull()?.let { error ->
                setState { it.copy(buttonsEnabled = FailedApi(error)) }
            }

            val analyticsEvent = OtpRequestEvent(
                contact,
                retryCount
            )

            analyticsServices.logEvent(AnalyticsEventType.OtpRequest, analyticsEvent)

        }
    }

    /**
     * The flag is reset to false by each requestOtp, so the alert can show again after every new
     * request.
     */
    fun successAlertShown() {
        setState { it.copy(successAlertShown = true) }
    }
}
