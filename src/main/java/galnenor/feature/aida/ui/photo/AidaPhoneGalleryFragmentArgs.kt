/*
 * Navigation arguments for the gallery screen: mask defaults to true and maxSize defaults to -1.
 * They are written to and read from a Bundle or a SavedStateHandle under the keys "mask" and
 * "maxSize". When a key is absent, reading falls back to the same defaults. A round trip through
 * toBundle and fromBundle therefore keeps both values.
 */
package galnenor.feature.aida.ui.photo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AidaPhoneGalleryFragmentArgs(
    val mask: Boolean = true,
    val maxSize: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("mask", this.mask)
        result.putInt("maxSize", this.maxSize)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["mask"] = this.mask
        result["maxSize"] = this.maxSize
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AidaPhoneGalleryFragmentArgs {
            bundle.classLoader = AidaPhoneGalleryFragmentArgs::class.java.classLoader
            val __mask: Boolean
            // The key is checked first because getBoolean returns false for a missing key, not the
            // default true.
            if (bundle.containsKey("mask")) {
                 __mask = bundle.getBoolean("mask")
            } else {
                 __mask = true
            }
            val __maxSize: Int
            // getInt alone would give 0 for a missing key instead of -1.
            if (bundle.containsKey("maxSize")) {
                 __maxSize = bundle.getInt("maxSize")
            } else {
                 __maxSize = -1
            }
            return AidaPhoneGalleryFragmentArgs(__mask, __maxSize)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AidaPhoneGalleryFragmentArgs {
            val __mask : Boolean?
            if (savedStateHandle.contains("mask")) {
                __mask = savedStateHandle["mask"]
                if (__mask == null) {
                    throw IllegalArgumentException("Argument \"mask\" of type boolean does not support null values")
                }
            } else {
                __mask = true
            }
            val __maxSize : Int?
            if (savedStateHandle.contains("maxSize")) {
                __maxSize = savedStateHandle["maxSize"]
                if (__maxSize == null) {
                    throw IllegalArgumentException("Argument \"maxSize\" of type integer does not support null values")
                }
            } else {
                __maxSize = -1
            }
            // The !! cannot fail because each value was either checked non-null or given a default
            // above.
            return AidaPhoneGalleryFragmentArgs(mask = __mask!!, maxSize = __maxSize!!)
        }
    }
}
