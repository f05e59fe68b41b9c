/*
 * A named directory entry whose id is its name.
 */
package galnenor.design.ui.screens.shared.vitrine.base

data class VitrinePhotoDirectory(
    val name: String,
) : VitrinePhoto() {
    override val id: String
        get() = name
}
