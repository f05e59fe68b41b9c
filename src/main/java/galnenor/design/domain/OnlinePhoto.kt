/*
 * Photo value like the background photo but without a caption field.
 */
package galnenor.design.domain

data class OnlinePhoto(
    val id: Int,
    val thumbnail: String,
    val fileName: String,
)
