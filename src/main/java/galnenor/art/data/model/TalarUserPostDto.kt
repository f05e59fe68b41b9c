/*
 * Serializable payload pairing a single post with its associated user record.
 */
package galnenor.art.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TalarUserPostDto(
    val post: TalarPostDto,
    val user: TalarUserDto
)
