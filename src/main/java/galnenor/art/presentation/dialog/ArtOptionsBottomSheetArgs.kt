/*
 * Packs the arguments of an options sheet (id, image, caption, editable flag and an Art value)
 * into a Bundle or a SavedStateHandle, and rebuilds them from either. Writers and readers share
 * the string keys "id", "image", "caption", "editable" and "art", so renaming a key on one side
 * breaks the other. The readers check each key in a fixed order. They throw
 * IllegalArgumentException at the first missing or null required value, and
 * UnsupportedOperationException if Art is neither Parcelable nor Serializable.
 */
package galnenor.art.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import galnenor.art.domain.Art

/**
 * All five properties are non-null, so any instance built from a bundle or handle has passed every
 * presence and null check.
 */
data class ArtOptionsBottomSheetArgs(
    val id: Long,
    val image: String,
    val caption: String,
    val editable: Boolean,
    val art: Art
) : NavArgs {
    /**
     * Writes each property under its own key and returns a fresh Bundle; although the declared
     * type is nullable, this body only returns a filled Bundle or throws.
     */
    fun toBundle(): Bundle? {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("image", this.image)
        result.putString("caption", this.caption)
        result.putBoolean("editable", this.editable)
        // The branch is chosen from Art's class, not from the instance, so every call takes the
        // same branch; if Art implements both interfaces, the Parcelable path wins.
        if (Parcelable::class.java.isAssignableFrom(Art::class.java)) {
            result.putParcelable("art", this.art as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Art::class.java)) {
            result.putSerializable("art", this.art as Serializable)
        } else {
            throw UnsupportedOperationException(Art::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key layout as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle? {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("image", this.image)
        result.set("caption", this.caption)
        result.set("editable", this.editable)
        if (Parcelable::class.java.isAssignableFrom(Art::class.java)) {
            result.set("art", this.art as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Art::class.java)) {
            result.set("art", this.art as Serializable)
        } else {
            throw UnsupportedOperationException(Art::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtOptionsBottomSheetArgs? {
            val __id : Long
            // The class loader is set before any read so the stored Art object can be resolved
            // when the bundle is unpacked; apply returns the same bundle, so containsKey runs on
            // it.
            if (bundle.apply { setClassLoader(ArtOptionsBottomSheetArgs::class.java.classLoader) }.containsKey("id")) {
                // getLong yields 0 for an absent key, which is why presence is checked first
                // rather than relying on the value.
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __image : String?
            if (bundle.containsKey("image")) {
                __image = bundle.getString("image")
                if (__image == null) {
                    throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
            }
            val __caption : String?
            if (bundle.containsKey("caption")) {
                __caption = bundle.getString("caption")
                if (__caption == null) {
                    throw IllegalArgumentException("Argument \"caption\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caption\" is missing and does not have an android:defaultValue")
            }
            val __editable : Boolean
            if (bundle.containsKey("editable")) {
                // As with id, getBoolean would yield false for an absent key, so without the
                // containsKey check a missing flag would silently read as not editable.
                __editable = bundle.getBoolean("editable")
            } else {
                throw IllegalArgumentException("Required argument \"editable\" is missing and does not have an android:defaultValue")
            }
            val __art : Art?
            if (bundle.containsKey("art")) {
                val parcelableClass = Art::class.java
                if (Parcelable::class.java.isAssignableFrom(parcelableClass) || Serializable::class.java.isAssignableFrom(parcelableClass)) {
                    // The raw value is cast to Art; a value of another type stored under "art"
                    // fails here with ClassCastException rather than with the
                    // IllegalArgumentException below.
                    __art = bundle.get("art") as Art?
                    if (__art == null) {
                        throw IllegalArgumentException("Argument \"art\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Art::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"art\" is missing and does not have an android:defaultValue")
            }
            return ArtOptionsBottomSheetArgs(__id, __image, __caption, __editable, __art)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtOptionsBottomSheetArgs? {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                // The target type Long? is inferred from the declaration; for example, a handle
                // holding "id" to 42L yields 42, while "id" to null throws below.
                __id = savedStateHandle.get("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __image : String?
            if (savedStateHandle.contains("image")) {
                __image = savedStateHandle.get("image") as String?
                if (__image == null) {
                    throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
            }
            val __caption : String?
            if (savedStateHandle.contains("caption")) {
                __caption = savedStateHandle.get("caption") as String?
                if (__caption == null) {
                    throw IllegalArgumentException("Argument \"caption\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"caption\" is missing and does not have an android:defaultValue")
            }
            val __editable : Boolean?
            if (savedStateHandle.contains("editable")) {
                __editable = savedStateHandle.get("editable")
                if (__editable == null) {
                    throw IllegalArgumentException("Argument \"editable\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editable\" is missing and does not have an android:defaultValue")
            }
            val __art : Art?
            if (savedStateHandle.contains("art")) {
                val parcelableClass = Art::class.java
                if (Parcelable::class.java.isAssignableFrom(parcelableClass) || Serializable::class.java.isAssignableFrom(parcelableClass)) {
                    __art = savedStateHandle.get("art")
                    if (__art == null) {
                        throw IllegalArgumentException("Argument \"art\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Art::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"art\" is missing and does not have an android:defaultValue")
            }
            return ArtOptionsBottomSheetArgs(__id, __image, __caption, __editable, __art)
        }
    }
}
