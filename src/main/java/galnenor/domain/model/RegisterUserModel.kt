/*
 * Carries sign-up input; byPhone marks whether identifier is a phone number, and referral and
 * device default to null and 0.
 */
package galnenor.domain.model

data class RegisterUserModel(
    val byPhone: Boolean,
    val identifier: String,
    val username: String,
    val password: String,
    val referral: String? = null,
    val device: Long = 0
)
