/*
 * Holds a user record as exchanged in JSON, mapping wire keys such as "id", "userscore", "email"
 * and "is_verified" onto differently named properties.
 */
package galnenor.account.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding fails when firstname, username or referral is missing, since they have no defaults;
 * photo is read from "profile" or "photo" but always written as "profile".
 */
@Serializable
data class UserDto(
    @SerialName(
        value = "id"
    ) var userid: Int = 0,
    val firstname: String,
    val lastname: String? = null,
    val username: String,
    @OptIn(ExperimentalSerializationApi::class)
    @JsonNames("photo")
    @SerialName("profile") val photo: String? = null,
    @SerialName(
        value = "userscore"
    ) val score: Int = 0,
    val referral: String,
    val phone: String? = null,
    @SerialName("email") val mail: String? = null,
    @SerialName("is_verified") val verified: Boolean = false
)
