/*
 * A product report reason whose name is read from and written to the JSON key "title".
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductReportReasonDto(
    @SerialName("title")
    val name: String,
    val id: Int
)
