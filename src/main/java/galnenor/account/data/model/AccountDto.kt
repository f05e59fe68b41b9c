/*
 * Models the account payload decoded by kotlinx.serialization, reading the JSON keys refresh_token
 * and userinfo into the camelCase properties.
 */
package galnenor.account.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subscription has no default, so decoding fails when it is absent; the other fields become null
 * when missing.
 */
@Serializable
data class AccountDto(
    val token: String? = null,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
    val subscription: SubscriptionDto,
    @SerialName("userinfo")
    val userInfo: UserInfoDto? = null,
)
