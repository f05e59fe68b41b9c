/*
 * Drives the login screen. logUserIn runs the login use case on the IO dispatcher and tracks
 * progress in buttonsEnabled: Fetching or Refreshing while running, Retrieved on success and
 * FailedApi on an ApiError. It also copies the error details into the API state and logs a Login
 * analytics event with the outcome. previousLoginId reads and writes a stored login id through
 * LocalStorage. previousLoginIdAttached and usernameChanged set or clear isPreviousInfoAttached.
 */
package galnenor.account.presentation.register.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.account.di.UserPrefModule
import galnenor.account.domain.usecase.account.LoginUseCase
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.LoginEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.domain.model.ApiError
import galnenor.domain.model.LoginUserModel
import galnenor.domain.storage.LocalStorage
import galnenor.domain.util.appSettings

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val analyticsServices: AnalyticsService,
    @UserPrefModule private val localStorage: LocalStorage
) : GalnenorApiViewModel<LoginViewState>(LoginViewState()) {


    fun logUserIn(
        username: String,
        password: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            resetApiState ()
            // Read before the fetch state changes, so the check below can see whether a login
            // request is already in flight.
            val deferred = currentState.buttonsEnabled
            setApiState(null, null)
            // A second tap while a request is loading returns here, so no duplicate request is
            // sent and no analytics event is logged.
            if (deferred.isLoading()) {
                return@launch
            }
            // Keep the previous data visible while a new request is running
            if (deferred is Retrieved<*> && deferred.data is Unit) {
                val refreshing = Refreshing(deferred.data)
                setState {
                    copy(
                        buttonsEnabled = refreshing
                    )
                }
            } else {
                setState {
                    copy(
                        buttonsEnabled = Fetching
                    )
                }
            }
            val deviceId = appSettings.installationInfo.deviceId
            val result = loginUseCase.run(
                LoginUserModel(
                    username,
                    password,
                    deviceId
                )
            ).map {
                // The success payload is dropped, so the state records only that login finished,
                // as Unit.
                Unit
            }
            (result.value as? ApiError)?.let {
                // Field errors and the message from an ApiError are exposed through the shared API
                // state for the UI.
                setApiState (
                    it.errors,
                    it.message
                )
            }
            if (result.isSuccess) {
                setState {
                    copy(
                        buttonsEnabled = Retrieved(result.value as Unit)
                    )
                }
            }
            (result.value as? ApiError)?.let { error ->
                setState {
                    copy(
                        buttonsEnabled = FailedApi(error)
                    )
                }
            }
            // Logged once per attempt that reached the use case, with true only when the result
            // succeeded.
            analyticsServices.logEvent(
                AnalyticsEventType.Login,
                LoginEvent(result.isSuccess)
            )
        }
    }

    /**
     * Nothing is cached here: each read asks LocalStorage for the PreviousLoginId key and falls
     * back to its default, and each write stores the given value, null included.
     */
    val previousLoginId: String? by run<ReadWriteProperty<Any?, String?>> {
        val data = PrefStorageKeyData.PreviousLoginId
        val key = data.key
        val defaultValue = data.defaultValue
        object : ReadWriteProperty<Any?, String?> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): String? =
                localStorage.getData(key, String::class.java, defaultValue)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
                localStorage.setData(key, String::class.java, value)
            }
        }
    }

    fun previousLoginIdAttached(username: String) {
        // The comparison is exact and case-sensitive, and a null stored id never matches.
        if (username == previousLoginId) {
            setState {
                copy(
                    isPreviousInfoAttached = true
                )
            }
        }
    }

    /**
     * Any edit to the username clears the flag set by previousLoginIdAttached.
     */
    fun usernameChanged() {
        setState {
            copy(isPreviousInfoAttached = false)
        }
    }
}
