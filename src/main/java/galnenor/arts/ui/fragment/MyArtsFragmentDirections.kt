/*
 * Supplies argument-free navigation directions from MyArtsFragment to MyArtViewFragment by
 * wrapping only that action's id in ActionOnlyNavDirections.
 */
package galnenor.arts.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.arts.R

class MyArtsFragmentDirections private constructor() {
  companion object {
    fun actionMyArtsFragmentToMyArtViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myArtsFragment_to_myArtViewFragment)
  }
}
