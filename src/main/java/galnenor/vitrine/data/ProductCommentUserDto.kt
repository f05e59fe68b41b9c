/*
 * Serializable commenter name that builds a display name from its parts.
 */
package galnenor.vitrine.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductCommentUserDto(
    val firstname: String,
    val lastname: String,
) {
    val fullName: String get() {
        val sb = this.firstname
        // An empty lastname gives firstname alone, so no trailing space is added.
        return if (this.lastname.isNotEmpty()) "$sb ${this.lastname}" else sb
    }
}
