/*
 * Builds the NavDirections for actions leaving the arts screen. Most companion functions pass
 * through to graph-wide actions in NavGraphDirections, so callers can reach them from here. Two
 * build local directions: one with no arguments, and one that packs an optional Art and an id into
 * a Bundle under the keys "art" and "id". The private constructor leaves the companion as the only
 * way in.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import galnenor.art.NavGraphDirections
import galnenor.art.R
import galnenor.art.domain.Art

class ArtsFragmentDirections private constructor() {

    data class ActionFirstFragmentToSecondFragment(
        val art: Art?,
        val id: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_FirstFragment_to_SecondFragment

        /**
         * A getter, so every read builds a fresh Bundle from the current values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage form at runtime; Parcelable is checked first, so a type that
                // is both gets parceled.
                if (Parcelable::class.java.isAssignableFrom(Art::class.java)) {
                    result.putParcelable("art", art as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Art::class.java)) {
                    result.putSerializable("art", art as Serializable?)
                } else {
                    // Thrown when the arguments are read, not when the directions object is
                    // created.
                    throw UnsupportedOperationException(Art::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putLong("id", id)
                return result
            }
    }

    companion object {

        fun actionToArtDetailsFragment(art: Art?, id: Long): NavDirections = NavGraphDirections.actionToArtDetailsFragment(art, id)

        fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long): NavDirections = NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(id)

        fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long): NavDirections = NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(id)

        fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

        fun actionToPhoneGalleryFragment(): NavDirections = NavGraphDirections.actionToPhoneGalleryFragment()

        fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()

        fun actionFirstFragmentToSecondFragment(
            art: Art?,
            id: Long
        ): NavDirections = ActionFirstFragmentToSecondFragment(art, id)

        fun actionArtsFragmentToMyArtsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ArtsFragment_to_MyArtsFragment)
    }
}
