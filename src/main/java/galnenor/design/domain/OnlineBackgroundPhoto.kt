/*
 * Photo value with id, thumbnail, caption and file name, and equality compares every field.
 */
package galnenor.design.domain

data class OnlineBackgroundPhoto(
    val id: Int,
    val thumbnail: String,
    val caption: String,
    val fileName: String
)
