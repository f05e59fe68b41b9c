/*
 * Holds the single required appUpdate argument for the update dialog and converts it to and from a
 * Bundle or a SavedStateHandle under the key "appUpdate". Writing tries Parcelable first and then
 * Serializable, chosen by the class of AppUiModelUpdate rather than by the instance. Reading
 * checks the same two types, then requires the key to be present and its value to be non-null.
 */
package galnenor.splash.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import galnenor.splash.presentation.model.AppUiModelUpdate
import java.io.Serializable

data class AppUpdateDialogArgs(
    val appUpdate: AppUiModelUpdate
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // The check is made on the declared class, so every instance takes the same branch. A
        // class that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AppUiModelUpdate::class.java)) {
            __outBundle.putParcelable("appUpdate", this.appUpdate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppUiModelUpdate::class.java)) {
            __outBundle.putSerializable("appUpdate", this.appUpdate as Serializable)
        } else {
            // Thrown when AppUiModelUpdate implements neither interface, so nothing can be
            // written.
            throw UnsupportedOperationException(AppUiModelUpdate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Follows toBundle step for step, storing the same key in a fresh SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AppUiModelUpdate::class.java)) {
            __outSavedStateHandle.set("appUpdate", this.appUpdate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppUiModelUpdate::class.java)) {
            __outSavedStateHandle.set("appUpdate", this.appUpdate as Serializable)
        } else {
            throw UnsupportedOperationException(AppUiModelUpdate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppUpdateDialogArgs {
            // The class loader must be set so the argument type can be unmarshalled
            bundle.classLoader = AppUpdateDialogArgs::class.java.classLoader
            val __appUpdate : AppUiModelUpdate?
            if (bundle.containsKey("appUpdate")) {
                if (Parcelable::class.java.isAssignableFrom(AppUiModelUpdate::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppUiModelUpdate::class.java)) {
                    // bundle.get returns the stored object however it was written. The cast allows
                    // null so that the check below can report that case with its own message.
                    __appUpdate = bundle.get("appUpdate") as AppUiModelUpdate?
                } else {
                    throw UnsupportedOperationException(AppUiModelUpdate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__appUpdate == null) {
                    throw IllegalArgumentException("Argument \"appUpdate\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value fail with different IllegalArgumentException
                // messages, so the message shows which case occurred.
                throw IllegalArgumentException("Required argument \"appUpdate\" is missing and does not have an android:defaultValue")
            }
            return AppUpdateDialogArgs(__appUpdate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppUpdateDialogArgs {
            val __appUpdate : AppUiModelUpdate?
            if (savedStateHandle.contains("appUpdate")) {
                if (Parcelable::class.java.isAssignableFrom(AppUiModelUpdate::class.java) ||
                        (Serializable::class.java.isAssignableFrom(AppUiModelUpdate::class.java))) {
                    // The generic get takes AppUiModelUpdate? as its type from the declared
                    // variable, which is why no explicit cast is needed.
                    __appUpdate = savedStateHandle["appUpdate"]
                } else {
                    throw UnsupportedOperationException(AppUiModelUpdate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__appUpdate == null) {
                    throw IllegalArgumentException("Argument \"appUpdate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appUpdate\" is missing and does not have an android:defaultValue")
            }
            return AppUpdateDialogArgs(__appUpdate)
        }
    }
}
