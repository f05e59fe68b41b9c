/*
 * Exposes this screen's mask-screen action by delegating to the nav-graph directions. The private
 * constructor blocks instances.
 */
package galnenor.feature.aida.ui.photo

import androidx.navigation.NavDirections
import galnenor.feature.aida.AidaNavGraphDirections

class AidaPhoneGalleryFragmentDirections private constructor() {
  companion object {
    fun actionPhotoSelectScreenToMaskImageScreen(uri: String): NavDirections =
        AidaNavGraphDirections.actionPhotoSelectScreenToMaskImageScreen(uri)
  }
}
