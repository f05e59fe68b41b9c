/*
 * Serializable holder for a single stars count, read as a Long.
 */
package galnenor.feature.aida.data

import kotlinx.serialization.Serializable

@Serializable
data class AidaStarsDto(
    val stars: Long,
)
