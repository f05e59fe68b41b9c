/*
 * Builds the navigation directions for the app's graph, each pairing an action id from R.id with
 * the arguments that action carries. The companion's factory methods are the entry points: actions
 * without arguments become ActionOnlyNavDirections, and the others become data classes holding the
 * values. Each read of a data class's arguments builds a fresh Bundle under the keys "art" and
 * "id". Art is stored as Parcelable or Serializable, depending on which interface its class
 * implements.
 */
package galnenor.art

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import galnenor.art.domain.Art

class NavGraphDirections private constructor() {
  public companion object {
    public fun actionToEditPhoto(art: Art): NavDirections = ActionToEditPhoto(art)

    public fun actionToPhoneGalleryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_phoneGalleryFragment)

    public fun actionToSubmitPhoto(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_submitPhoto)

    public fun actionToArtDetailsFragment(art: Art?, id: Long): NavDirections =
        ActionToArtDetailsFragment(art, id)

    public fun actionReportArtBottomSheetToReportArtBottomSheet2(id: Long): NavDirections =
        ActionReportArtBottomSheetToReportArtBottomSheet2(id)

    public fun actionArtOptionsBottomSheetToDeleteArtBottomSheet(id: Long): NavDirections =
        ActionArtOptionsBottomSheetToDeleteArtBottomSheet(id)
  }

  public data class ActionToEditPhoto(
    public val art: Art,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_editPhoto

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the Art class rather than the instance, so every call takes the same
        // branch; if Art implements both interfaces, Parcelable is used.
        if (Parcelable::class.java.isAssignableFrom(Art::class.java)) {
          result.putParcelable("art", this.art as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Art::class.java)) {
          result.putSerializable("art", this.art as Serializable)
        } else {
          // Reached only when Art implements neither interface; the failure shows up when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException("${Art::class.java.name}" +
                  " must implement Parcelable or Serializable or must" +
                  " be an Enum.")
        }
        return result
      }
  }

  public data class ActionToArtDetailsFragment(
    public val art: Art?,
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_ArtDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Art::class.java)) {
          // The nullable cast lets a null art through, so "art" is stored as null rather than the
          // getter failing.
          result.putParcelable("art", this.art as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Art::class.java)) {
          result.putSerializable("art", this.art as Serializable?)
        } else {
          throw UnsupportedOperationException("${Art::class.java.name}" +
                  " must implement Parcelable or Serializable or must" +
                  " be an Enum.")
        }
        // This runs only after the art branch succeeds; otherwise it throws and "id" is not
        // written either.
        result.putLong("id", this.id)
        return result
      }
  }

  /**
   * Since this is a data class, two directions with the same id compare equal.
   */
  public data class ActionReportArtBottomSheetToReportArtBottomSheet2(
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reportArtBottomSheet_to_reportArtBottomSheet2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  public data class ActionArtOptionsBottomSheetToDeleteArtBottomSheet(
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_artOptionsBottomSheet_to_deleteArtBottomSheet

    /**
     * Works like the report action's getter: it builds a new single-entry Bundle holding the id as
     * a Long under "id" on each read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }
}
