/*
 * Builds navigation directions out of MyArtViewFragment; its single action takes no arguments, so
 * it wraps only the delete bottom sheet action id.
 */
package galnenor.arts.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.arts.R

class MyArtViewFragmentDirections private constructor() {
  companion object {
    fun actionMyArtViewFragmentToDeleteArtBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myArtViewFragment_to_deleteArtBottomSheet)
  }
}
