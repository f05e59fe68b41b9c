/*
 * Holds a token pair decoded from JSON, reading the refresh token from the "refresh_token" key.
 */
package galnenor.account.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let JSON that omits either key still decode.
 */
@Serializable
data class OauthTokens(
    val token: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
)
