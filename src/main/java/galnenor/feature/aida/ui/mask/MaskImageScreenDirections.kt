/*
 * Exposes the mask-screen navigation action by delegating to AidaNavGraphDirections with the uri
 * passed through unchanged.
 */
package galnenor.feature.aida.ui.mask

import androidx.navigation.NavDirections
import galnenor.feature.aida.AidaNavGraphDirections

class MaskImageScreenDirections private constructor() {

    companion object {
        fun actionPhotoSelectScreenToMaskImageScreen(uri: String): NavDirections =
            AidaNavGraphDirections.actionPhotoSelectScreenToMaskImageScreen(uri)
    }
}
