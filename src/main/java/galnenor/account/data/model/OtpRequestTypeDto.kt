package galnenor.account.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded and decoded as the lowercase names forced and optional.
 */
@Serializable
enum class OtpRequestTypeDto {
    @SerialName("forced") Forced,
    @SerialName("optional") Optional
}
