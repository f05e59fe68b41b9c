/*
 * Builds the NavDirections used to leave the model details screen, pairing each navigation action
 * id with the arguments it needs. Two data classes write their fields into a fresh Bundle on every
 * read of arguments. The upload-image action carries no arguments, and the mask-image action is
 * delegated to AidaNavGraphDirections. The private constructor keeps this class from being
 * instantiated, so callers go through the companion factories.
 */
package galnenor.feature.aida.ui.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.feature.aida.AidaNavGraphDirections
import galnenor.feature.aida.R

class AidaModelDetailsScreenDirections private constructor() {
    data class ActionAidaModelDetailsScreenToAidaOptionSelectorScreen(
        val selector: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_aidaModelDetailsScreen_to_aidaOptionSelectorScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selector", this.selector)
                return result
            }
    }

    /**
     * The defaults, mask true and maxSize -1, are repeated in the companion factory below.
     * Changing one set without the other would make the constructor and the factory produce
     * different arguments.
     */
    data class ActionToPhoneGalleryFragment(
        val mask: Boolean = true,
        val maxSize: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_phoneGalleryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("mask", this.mask)
                result.putInt("maxSize", this.maxSize)
                return result
            }
    }

    companion object {
        /**
         * For example, calling actionToPhoneGalleryFragment() with no arguments yields a Bundle
         * holding mask=true and maxSize=-1.
         */
        fun actionToPhoneGalleryFragment(mask: Boolean = true, maxSize: Int = -1): NavDirections =
                ActionToPhoneGalleryFragment(mask, maxSize)

        fun actionPhotoSelectScreenToMaskImageScreen(uri: String): NavDirections = AidaNavGraphDirections.actionPhotoSelectScreenToMaskImageScreen(uri)

        fun actionAidaModelDetailsScreenToAidaUploadImageScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_aidaModelDetailsScreen_to_aidaUploadImageScreen)

        fun actionAidaModelDetailsScreenToAidaOptionSelectorScreen(selector: String):
                NavDirections = ActionAidaModelDetailsScreenToAidaOptionSelectorScreen(selector)
    }
}
