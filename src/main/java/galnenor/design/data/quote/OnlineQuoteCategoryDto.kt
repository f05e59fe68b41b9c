/*
 * Serializable category entry, a name with its numeric id, decoded from the quote response.
 */
package galnenor.design.data.quote

import kotlinx.serialization.Serializable

@Serializable
data class OnlineQuoteCategoryDto(val name: String, val id: Int)
