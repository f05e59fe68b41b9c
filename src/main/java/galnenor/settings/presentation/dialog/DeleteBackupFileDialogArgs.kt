/*
 * Holds the one required argument of the delete-backup dialog, a backup file name, and converts it
 * to and from a Bundle or a SavedStateHandle. Both writers and both readers use the same
 * "backupFilename" key, so fromBundle reads back what toBundle wrote, and the handle pair works
 * the same way. The readers throw rather than fall back to a default.
 */
package galnenor.settings.presentation.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DeleteBackupFileDialogArgs(
  public val backupFilename: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("backupFilename", this.backupFilename)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("backupFilename", this.backupFilename)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeleteBackupFileDialogArgs {
      // Sets the class loader before any read, so the bundle is unpacked with this class's loader.
      bundle.classLoader = DeleteBackupFileDialogArgs::class.java.classLoader
      val __backupFilename : String?
      if (bundle.containsKey("backupFilename")) {
        __backupFilename = bundle.getString("backupFilename")
        if (__backupFilename == null) {
          throw IllegalArgumentException("Argument \"backupFilename\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"backupFilename\" is missing and does not have an android:defaultValue")
      }
      return DeleteBackupFileDialogArgs(__backupFilename)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeleteBackupFileDialogArgs {
      val __backupFilename : String?
      if (savedStateHandle.contains("backupFilename")) {
        __backupFilename = savedStateHandle["backupFilename"]
        if (__backupFilename == null) {
          throw IllegalArgumentException("Argument \"backupFilename\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"backupFilename\" is missing and does not have an android:defaultValue")
      }
      return DeleteBackupFileDialogArgs(__backupFilename)
    }
  }
}
