/*
 * Describes one device photo album shown as a row in the gallery's album list.
 */
package galnenor.design.ui.screens.shared.gallery

data class PhoneAlbum(
    val id: String,
    val name: String,
    val photos: Int,
    val latestPhoto: PhonePhoto,
    val isSelected: Boolean
)
