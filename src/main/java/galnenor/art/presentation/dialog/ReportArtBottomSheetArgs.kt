package galnenor.art.presentation.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReportArtBottomSheetArgs(val id: Long) : NavArgs {
    /**
     * The "id" key must match the one fromBundle and fromSavedStateHandle read.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportArtBottomSheetArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ReportArtBottomSheetArgs::class.java.classLoader)
            val __id : Long
            // "id" has no default, so a missing key throws instead of falling back to 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ReportArtBottomSheetArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportArtBottomSheetArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                // A SavedStateHandle can hold null under a present key, but id is a non-null Long.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ReportArtBottomSheetArgs(__id)
        }
    }
}
