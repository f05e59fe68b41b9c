/*
 * Describes the navigation step from the photo selection screen to the mask image screen, carrying
 * the chosen image URI as a string argument.
 */
package galnenor.feature.aida

import android.os.Bundle

import androidx.navigation.NavDirections

class AidaNavGraphDirections private constructor() {

    data class ActionPhotoSelectScreenToMaskImageScreen(val uri: String) : NavDirections {
        override val actionId: Int = R.id.action_photoSelectScreen_to_maskImageScreen

        /**
         * A new Bundle is built on every read, holding only the uri under the key "uri".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uri", this.uri)
                return result
            }
    }

    companion object {
        fun actionPhotoSelectScreenToMaskImageScreen(uri: String): NavDirections =
            ActionPhotoSelectScreenToMaskImageScreen(uri)
    }
}
