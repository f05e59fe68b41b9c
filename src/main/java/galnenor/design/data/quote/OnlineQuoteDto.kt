/*
 * Response envelope: the quote list is required, while categories may be absent and default to
 * null.
 */
package galnenor.design.data.quote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineQuoteDto(
    @SerialName("poems") val poems: List<QuoteDto>,
    @SerialName("cats") val categories: List<OnlineQuoteCategoryDto>? = null,
)
