/*
 * Serializable response of a requirements submission, holding only the returned image id.
 */
package galnenor.feature.aida.data

import kotlinx.serialization.Serializable

@Serializable
data class AidaImageDto(
    val id: Long,
)
