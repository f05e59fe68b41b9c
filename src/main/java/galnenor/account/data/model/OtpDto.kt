/*
 * Decodes an OTP response into one of three cases, picked by its serial name: password, register
 * or otp. Register names the identifier type to ask for; otp carries a message and a timeout.
 */
package galnenor.account.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OtpDto {

    @Serializable
    @SerialName("password")
    data object PasswordRequired : OtpDto()

    @Serializable
    @SerialName("register")
    data class RegistrationRequired(
        @SerialName("id")
        val idType: Type,
        @SerialName("predefinedPassword")
        val predefinedPassword: String? = null
    ) : OtpDto() {
        @Serializable
        enum class Type {
            @SerialName("MAIL") Mail,
            @SerialName("USERNAME") Username
        }
    }

    /**
     * When the payload has no timeout field, decoding sets it to 120.
     */
    @Serializable
    @SerialName("otp")
    data class Success(
        @SerialName("message")
        val message: String,
        @SerialName("timeout")
        val timeout: Int = 120,
    ) : OtpDto()

}
