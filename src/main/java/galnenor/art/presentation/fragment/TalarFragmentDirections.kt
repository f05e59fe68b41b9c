/*
 * Builds NavDirections objects that pair a navigation action id with its argument Bundle. One
 * nested data class carries an Art and an id and packs them into a Bundle only when arguments is
 * read. The companion's factory functions either return an argument-free ActionOnlyNavDirections,
 * return that data class, or pass their arguments to NavGraphDirections.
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

class TalarFragmentDirections private constructor() {
    /**
     * A data class, so two instances with the same art and id are equal.
     */
    data class ActionFirstFragmentToSecondFragment(
        val art: Art?,
        val id: Long
    ) : NavDirections {
        override val actionId = R.id.action_FirstFragment_to_SecondFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checks at run time which interface Art implements to choose putParcelable or
                // putSerializable. If it implements neither, reading arguments throws
                // UnsupportedOperationException. A null art is stored as null under "art".
                if (Parcelable::class.java.isAssignableFrom(Art::class.java)) {
                    result.putParcelable("art", art as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Art::class.java)) {
                    result.putSerializable("art", art as Serializable?)
                } else {
                    throw UnsupportedOperationException("${Art::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The id is always stored under "id", after art.
                result.putLong("id", id)
                return result
            }
    }
    companion object {
        /**
         * Takes no arguments, so it carries only the action id.
         */
        fun actionArtsFragmentToMyArtsFragment(

        ): NavDirections = ActionOnlyNavDirections(R.id.action_ArtsFragment_to_MyArtsFragment)
        fun actionFirstFragmentToSecondFragment(art: Art?, id: Long): NavDirections =
            ActionFirstFragmentToSecondFragment(
                art,
                id
            )
        /**
         * The functions from here on build nothing themselves and return whatever
         * NavGraphDirections gives for the same arguments.
         */
        fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(
            artId: Long
        ): NavDirections =
            NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(artId)

        fun actionReportArtBottomSheetToReportArtBottomSheet2(
            artId: Long
        ): NavDirections =
            NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(artId)

        fun actionToArtDetailsFragment(
            art: Art?,
            id: Long
        ): NavDirections = NavGraphDirections.actionToArtDetailsFragment(art, id)

        fun actionToEditPhoto(
            uri: Art
        ): NavDirections = NavGraphDirections.actionToEditPhoto(uri)

        fun actionToPhoneGalleryFragment(): NavDirections =
            NavGraphDirections.actionToPhoneGalleryFragment()


        fun actionToSubmitPhoto(): NavDirections =
            NavGraphDirections.actionToSubmitPhoto()

    }
}
