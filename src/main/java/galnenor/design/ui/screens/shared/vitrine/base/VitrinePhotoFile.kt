/*
 * A file entry holding its Uri, with the name used as its id.
 */
package galnenor.design.ui.screens.shared.vitrine.base

import android.net.Uri

data class VitrinePhotoFile(val name: String, val uri: Uri) : VitrinePhoto() {
    override val id: String
        get() = name
}
