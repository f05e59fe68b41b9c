package galnenor.account.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded and decoded as the lowercase names forced and optional.
 */
@Serializable
enum class OtpRequestTypeDto {
    @SerialName("forced") Forced,
    @SerialName("optional") Optional;

    // Retrofit writes a query value with toString, so it gives the same lowercase name.
    override fun toString() = name.lowercase()
}
