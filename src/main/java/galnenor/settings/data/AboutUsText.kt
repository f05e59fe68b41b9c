/*
 * Holds one about-us text, decoded from a JSON field named "value".
 */
package galnenor.settings.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AboutUsText(
    @SerialName(
        "value",
    ) val text: String,
)
