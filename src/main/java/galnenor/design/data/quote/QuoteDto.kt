/*
 * One decoded quote; the JSON keys matn and poet map to the text and author properties.
 */
package galnenor.design.data.quote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuoteDto(
    val id: Int,
    @SerialName("matn") val text: String,
    @SerialName("poet") val author: String
)
