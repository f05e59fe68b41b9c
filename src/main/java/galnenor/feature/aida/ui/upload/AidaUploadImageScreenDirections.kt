/*
 * Exposes the mask-image navigation action for this screen by passing the uri straight to the nav
 * graph's directions.
 */
package galnenor.feature.aida.ui.upload

import androidx.navigation.NavDirections

import galnenor.feature.aida.AidaNavGraphDirections

class AidaUploadImageScreenDirections private constructor() {
  companion object {
    fun actionPhotoSelectScreenToMaskImageScreen(uri: String): NavDirections {
      return AidaNavGraphDirections.actionPhotoSelectScreenToMaskImageScreen(uri)
    }
  }
}
