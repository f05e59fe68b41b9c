/*
 * Holds the access and refresh tokens together with their device id.
 */
package galnenor.domain.model

data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
    val deviceId: Long,
)
