/*
 * Groups an access token, a refresh token and a device id; none has a default.
 */
package galnenor.account.data.model

data class AuthTokensEntity(
    val accessToken: String,
    val refreshToken: String,
    val deviceId: Long,
)
