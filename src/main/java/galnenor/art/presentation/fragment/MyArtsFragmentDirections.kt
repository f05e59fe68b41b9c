/*
 * Builds navigation directions for the own-arts screen. Each companion factory returns a
 * NavDirections: most delegate to NavGraphDirections, and one returns a local data class. That
 * class builds a fresh Bundle of its art and id each time arguments is read, picking Parcelable or
 * Serializable storage from Art's class.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import galnenor.art.NavGraphDirections
import galnenor.art.R
import galnenor.art.domain.Art

class MyArtsFragmentDirections private constructor() {
  public data class ActionFirstFragmentToSecondFragment(
    public val art: Art?,
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_FirstFragment_to_SecondFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on Art's class, not the value, so a null art is still stored under "art" as
        // a null Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Art::class.java)) {
          result.putParcelable("art", this.art as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Art::class.java)) {
          result.putSerializable("art", this.art as Serializable?)
        } else {
          // Reached only when Art implements neither interface, so reading arguments throws
          // instead of returning a bundle.
          throw UnsupportedOperationException("${Art::class.java.name} must implement Parcelable or " +
              "Serializable or must be an Enum.")
          throw NullPointerException()
        }
        // The id is always stored as a Long, so passing 42 puts 42L under "id".
        result.putLong("id", this.id)
        return result
      }
  }

  companion object {
    public fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long): NavDirections =
        NavGraphDirections.actionArtOptionsBottomSheetToDeleteArtBottomSheet(id)

    public fun actionFirstFragmentToSecondFragment(art: Art?, id: Long): NavDirections =
        ActionFirstFragmentToSecondFragment(art, id)

    public fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long): NavDirections =
        NavGraphDirections.actionReportArtBottomSheetToReportArtBottomSheet2(id)

    public fun actionToArtDetailsFragment(art: Art?, id: Long): NavDirections =
        NavGraphDirections.actionToArtDetailsFragment(art, id)

    /**
     * Unlike the other art actions, this one takes a non-null Art and no id.
     */
    public fun actionToEditPhoto(art: Art): NavDirections = NavGraphDirections.actionToEditPhoto(art)

    public fun actionToPhoneGalleryFragment(): NavDirections =
        NavGraphDirections.actionToPhoneGalleryFragment()

    public fun actionToSubmitPhoto(): NavDirections = NavGraphDirections.actionToSubmitPhoto()
  }
}
