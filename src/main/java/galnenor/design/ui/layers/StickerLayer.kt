/*
 * Contract for layers whose replaceable image is held as an Android Uri.
 */
package galnenor.design.ui.layers

import android.net.Uri

interface StickerLayer {
    var stickerImage: Uri
}
