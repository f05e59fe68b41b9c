/*
 * Represents the outcomes of a one-time-password request: sent with a message and a timeout,
 * registration required, or a password required instead.
 */
package galnenor.domain.model

sealed class OtpRequestModel {
    /**
     * timeout falls back to 120 when the caller omits it.
     */
    data class Success(
        val message: String,
        val timeout: Int = 120,
    ) : OtpRequestModel()

    data class RegistrationRequired(
        val idType: Type,
        val predefinedPassword: String?,
    ) : OtpRequestModel() {
        enum class Type {
            Mail,
            Username,
        }
    }

    data object PasswordRequired : OtpRequestModel()
}
