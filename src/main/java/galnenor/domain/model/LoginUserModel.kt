/*
 * Holds login credentials plus a device id that defaults to 0.
 */
package galnenor.domain.model

data class LoginUserModel(
    val username: String,
    val password: String,
    val device: Long = 0L,
)
