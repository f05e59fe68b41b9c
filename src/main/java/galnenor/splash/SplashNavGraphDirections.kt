/*
 * Holds the navigation directions for the global action that opens the app update dialog, with an
 * AppUiModelUpdate as its single argument. The companion factory builds the action, and the
 * navigation library reads actionId and the arguments Bundle when it navigates.
 */
package galnenor.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import galnenor.splash.presentation.model.AppUiModelUpdate

public class SplashNavGraphDirections private constructor() {
  public data class ActionGlobalAppUpdateDialog(
    public val appUpdate: AppUiModelUpdate,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_appUpdateDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class, not the instance, so the branch is the same for every
        // call. Parcelable is tried first, and a type that is neither throws when the Bundle is
        // read.
        if (Parcelable::class.java.isAssignableFrom(AppUiModelUpdate::class.java)) {
          result.putParcelable("appUpdate", this.appUpdate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppUiModelUpdate::class.java)) {
          result.putSerializable("appUpdate", this.appUpdate as Serializable)
        } else {
          throw UnsupportedOperationException(AppUiModelUpdate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalAppUpdateDialog(appUpdate: AppUiModelUpdate): NavDirections =
        ActionGlobalAppUpdateDialog(appUpdate)
  }
}
