/*
 * Holds the OTP request screen's state: request progress starting at ReadyToFetch, a success-alert
 * flag, and the contact and successful response, both null at first.
 */
package galnenor.account.presentation.register.viewmodel

import kotlin.Unit
import galnenor.base.domain.DeferredData
import galnenor.base.domain.ReadyToFetch
import galnenor.domain.model.OtpRequestModel

data class OtpRequestViewState(
    val buttonsEnabled: DeferredData<Unit> = ReadyToFetch,
    val successAlertShown: Boolean = false,
    val contact: String? = null,
    val response: OtpRequestModel.Success? = null
)
