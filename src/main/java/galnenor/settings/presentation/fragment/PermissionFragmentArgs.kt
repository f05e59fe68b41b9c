/*
 * Holds the permission screen's one boolean argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same key. As a result, toBundle then fromBundle, or
 * toSavedStateHandle then fromSavedStateHandle, gives back an equal object.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PermissionFragmentArgs(
  val shouldDismissOnGranted: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("shouldDismissOnGranted", this.shouldDismissOnGranted)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("shouldDismissOnGranted", this.shouldDismissOnGranted)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PermissionFragmentArgs {
      bundle.setClassLoader(PermissionFragmentArgs::class.java.classLoader)
      val __shouldDismissOnGranted : Boolean
      // A missing key gives false, the same as the constructor default, so an empty Bundle yields
      // PermissionFragmentArgs(false).
      if (bundle.containsKey("shouldDismissOnGranted")) {
        __shouldDismissOnGranted = bundle.getBoolean("shouldDismissOnGranted")
      } else {
        __shouldDismissOnGranted = false
      }
      return PermissionFragmentArgs(__shouldDismissOnGranted)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PermissionFragmentArgs {
      // This is nullable because the handle may hold null under the key. Once checked, it is
      // smart-cast to Boolean for the constructor call below.
      val __shouldDismissOnGranted : Boolean?
      if (savedStateHandle.contains("shouldDismissOnGranted")) {
        // Unlike a missing key, a key that is present but holds null throws instead of falling
        // back to false.
        __shouldDismissOnGranted = savedStateHandle["shouldDismissOnGranted"]
        if (__shouldDismissOnGranted == null) {
          throw IllegalArgumentException("Argument \"shouldDismissOnGranted\" of type boolean does not support null values")
        }
      } else {
        __shouldDismissOnGranted = false
      }
      return PermissionFragmentArgs(__shouldDismissOnGranted)
    }
  }
}
