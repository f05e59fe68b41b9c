/*
 * Holds the one required navigation argument, textType, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "textType". On each write it checks at runtime whether
 * AboutUsTextType is Parcelable or Serializable and stores it with the matching call; if it is
 * neither, UnsupportedOperationException is thrown. Each read requires the key to be present and
 * its value to be non-null, and otherwise throws IllegalArgumentException. The writers and readers
 * must use the same key, so that toBundle pairs with fromBundle and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import galnenor.settings.domain.AboutUsTextType

/**
 * As a data class it gets equals, hashCode and copy from textType alone.
 */
data class AboutApiFragmentArgs(
    val textType: AboutUsTextType

) : NavArgs {

    /**
     * The casts are written without a guard but only run on the branch that the matching
     * isAssignableFrom test selects, so the warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. An enum that is not Parcelable fails this test and passes the next one,
        // because java.lang.Enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(AboutUsTextType::class.java)) {
            __result.putParcelable("textType", this.textType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AboutUsTextType::class.java)) {
            __result.putSerializable("textType", this.textType as Serializable)
        } else {
            throw UnsupportedOperationException(
                AboutUsTextType::class.java.name + " must implement Parcelable or Serializable or must" +
                        " be an Enum."
            )
        }
        return __result
    }

    /**
     * Uses the same checks, branch order and key as toBundle, so fromSavedStateHandle can read the
     * value back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AboutUsTextType::class.java)) {
            __result.set("textType", this.textType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AboutUsTextType::class.java)) {
            __result.set("textType", this.textType as Serializable)
        } else {
            throw UnsupportedOperationException(
                AboutUsTextType::class.java.name + " must implement Parcelable or Serializable or must" +
                        " be an Enum."
            )
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutApiFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so that
            // Parcelable or Serializable values of app classes can be unmarshalled.
            bundle.setClassLoader(AboutApiFragmentArgs::class.java.classLoader)
            val __textType : AboutUsTextType?
            if (bundle.containsKey("textType")) {
                if (Parcelable::class.java.isAssignableFrom(AboutUsTextType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AboutUsTextType::class.java)) {
                    // A value of some other type stored under the key fails this cast with
                    // ClassCastException.
                    __textType = bundle.get("textType") as AboutUsTextType?
                } else {
                    throw UnsupportedOperationException(
                        AboutUsTextType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Covers a key that is present but holds null; this is rejected separately from a
                // missing key.
                if (__textType == null) {
                    throw IllegalArgumentException(
                        "Argument \"textType\" is marked as non-null but was passed a null" +
                                " value."
                    )
                }
            } else {
                // A missing key is always an error, because the argument has no default.
                throw IllegalArgumentException(
                    "Required argument \"textType\" is missing and does not have an android:defaultValue"
                )
            }
            return AboutApiFragmentArgs(__textType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AboutApiFragmentArgs {
            val __textType : AboutUsTextType?
            if (savedStateHandle.contains("textType")) {
                if (Parcelable::class.java.isAssignableFrom(AboutUsTextType::class.java) ||
                    Serializable::class.java.isAssignableFrom(AboutUsTextType::class.java)) {
                    // The value is read untyped and then cast, so a value of the wrong type throws
                    // ClassCastException here.
                    __textType = savedStateHandle.get<Any?>("textType") as AboutUsTextType?
                } else {
                    throw UnsupportedOperationException(
                        AboutUsTextType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__textType == null) {
                    throw IllegalArgumentException(
                        "Argument \"textType\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"textType\" is missing and does not have an android:defaultValue"
                )
            }
            return AboutApiFragmentArgs(__textType)
        }
    }
}
