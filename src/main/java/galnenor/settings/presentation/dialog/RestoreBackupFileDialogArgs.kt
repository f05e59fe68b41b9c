/*
 * Holds the one required navigation argument, backupFilename, and converts it to and from a Bundle
 * or a SavedStateHandle under that same key. Both readers insist on a non-null string and throw
 * IllegalArgumentException otherwise, so any code that builds these containers by hand must always
 * put a non-null value.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RestoreBackupFileDialogArgs(val backupFilename: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("backupFilename", backupFilename)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["backupFilename"] = backupFilename
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestoreBackupFileDialogArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(RestoreBackupFileDialogArgs::class.java.classLoader)
            val __backupFilename : String?
            if (bundle.containsKey("backupFilename")) {
                __backupFilename = bundle.getString("backupFilename")
                if (__backupFilename == null) {
                    throw IllegalArgumentException("Argument \"backupFilename\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backupFilename\" is missing and does not have an android:defaultValue")
            }
            return RestoreBackupFileDialogArgs(__backupFilename)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RestoreBackupFileDialogArgs {
            // Follows the same rules as fromBundle, reading from the saved-state handle instead of
            // a bundle.
            val __backupFilename : String?
            if (savedStateHandle.contains("backupFilename")) {
                __backupFilename = savedStateHandle["backupFilename"]
                if (__backupFilename == null) {
                    throw IllegalArgumentException("Argument \"backupFilename\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backupFilename\" is missing and does not have an android:defaultValue")
            }
            return RestoreBackupFileDialogArgs(__backupFilename)
        }
    }
}
