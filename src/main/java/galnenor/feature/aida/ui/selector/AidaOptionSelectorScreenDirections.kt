/*
 * Exposes one navigation action from this screen, opening the mask image screen with a uri string
 * through the graph-level directions.
 */
package galnenor.feature.aida.ui.selector

import androidx.navigation.NavDirections
import galnenor.feature.aida.AidaNavGraphDirections

class AidaOptionSelectorScreenDirections private constructor() {
    companion object {
        fun actionPhotoSelectScreenToMaskImageScreen(uri: String): NavDirections = AidaNavGraphDirections.actionPhotoSelectScreenToMaskImageScreen(uri)
    }
}
