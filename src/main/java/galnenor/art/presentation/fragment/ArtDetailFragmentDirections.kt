/*
 * Supplies the navigation targets reachable from the art detail screen as NavDirections, each
 * pairing an action id with the argument Bundle its destination reads. Six companion functions
 * forward to NavGraphDirections, so the graph-wide actions are available under this class's name.
 * Two actions specific to this screen are built here as data classes whose arguments getter
 * creates a new Bundle on every read. The keys written in those getters must match the keys the
 * receiving screens read.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import galnenor.art.NavGraphDirections
import galnenor.art.R
import galnenor.art.domain.Art

/**
 * The private constructor means the class is used only through its companion functions.
 */
class ArtDetailFragmentDirections private constructor() {
    companion object {
        fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long): NavDirections = NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(id)

        fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long): NavDirections = NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(id)

        fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()

        /**
         * The edit action needs a non-null Art, while the detail action below accepts null to
         * match ArtDetailFragmentArgs.
         */
        fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

        fun actionToPhoneGalleryFragment(): NavDirections = NavGraphDirections.actionToPhoneGalleryFragment()

        fun actionToArtDetailsFragment(art: Art?, id: Long): NavDirections =
            NavGraphDirections.actionToArtDetailsFragment(art, id)

        /**
         * All five values are passed unchanged into the data class. Nothing is written to a Bundle
         * until its arguments getter is read.
         */
        fun actionArtsDetailFragmentToArtOptionsBottomSheet(
            id: Long,
            image: String,
            caption: String,
            editable: Boolean,
            art: Art,
        ): NavDirections = ActionArtsDetailFragmentToArtOptionsBottomSheet(id, image, caption, editable, art)

        fun actionArtsDetailFragmentToDownloadArtBottomSheet(
            id: Long,
            link: String,
            user: String,
            verified: Boolean,
            thumb: String,
        ): NavDirections = ActionArtsDetailFragmentToDownloadArtBottomSheet(id, link, user, verified, thumb)
    }

    /**
     * Data class equality compares all five fields, so two directions built from the same values
     * are equal.
     */
    data class ActionArtsDetailFragmentToArtOptionsBottomSheet(
        val id: Long,
        val image: String,
        val caption: String,
        val editable: Boolean,
        val art: Art,
    ) : NavDirections {
        /**
         * actionId names the graph action that navigation follows, and the Bundle below is
         * delivered to that action's destination.
         */
        override val actionId: Int = R.id.action_ArtsDetailFragment_to_artOptionsBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("image", this.image)
                result.putString("caption", this.caption)
                result.putBoolean("editable", this.editable)
                // This uses the same Parcelable-first test as the Args classes. art is non-null
                // here, so the casts are to non-null types.
                when {
                    Parcelable::class.java.isAssignableFrom(Art::class.java) -> {
                        result.putParcelable("art", this.art as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(Art::class.java) -> {
                        result.putSerializable("art", this.art as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(Art::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                        throw UnsupportedOperationException()
                    }
                }
                return result
            }
    }

    /**
     * Every field is a primitive or a String, so its Bundle needs no run-time type test.
     */
    data class ActionArtsDetailFragmentToDownloadArtBottomSheet(
        val id: Long,
        val link: String,
        val user: String,
        val verified: Boolean,
        val thumb: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_ArtsDetailFragment_to_downloadArtBottomSheet

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built from the current field values on every read of
                // arguments.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("link", this.link)
                result.putString("user", this.user)
                result.putBoolean("verified", this.verified)
                result.putString("thumb", this.thumb)
                return result
            }
    }
}
