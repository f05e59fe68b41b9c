/*
 * Holds the single required "uri" navigation argument for the mask screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the key is
 * absent or maps to null, so any instance they build carries a non-null uri. The writers store it
 * under the same "uri" key, so their output can be read back by the matching reader.
 */
package galnenor.feature.aida.ui.mask

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MaskImageScreenArgs(
        val uri: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaskImageScreenArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(MaskImageScreenArgs::class.java.classLoader)
            val __uri : String?
            if (bundle.containsKey("uri")) {
                __uri = bundle.getString("uri")
                // A key that is present but was stored with a null value is rejected the same way
                // as a missing key.
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            return MaskImageScreenArgs(__uri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaskImageScreenArgs {
            val __uri : String?
            if (savedStateHandle.contains("uri")) {
                __uri = savedStateHandle["uri"]
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            return MaskImageScreenArgs(__uri)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // The key must stay "uri" to match what fromBundle and fromSavedStateHandle look up.
        __result.putString("uri", this.uri)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["uri"] = this.uri
        return __result
    }
}
