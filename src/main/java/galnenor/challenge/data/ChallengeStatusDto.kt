/*
 * Maps the API's status strings to enum constants; only Rating and Rated trigger photo loading.
 */
package galnenor.challenge.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChallengeStatusDto {
    @SerialName("running")
    InProgress,

    @SerialName("rating")
    Rating,

    @SerialName("rated")
    Rated,

    @SerialName("expired")
    Expired,
}
