/*
 * Carries the art detail screen's two arguments, a nullable Art and a Long id, to and from the
 * Bundle and SavedStateHandle forms that navigation and view models read. toBundle and
 * toSavedStateHandle write both values under the keys "art" and "id". fromBundle and
 * fromSavedStateHandle read them back under the same keys, so the key strings must match in all
 * four methods. Every method checks at run time whether Art is Parcelable or Serializable and
 * throws UnsupportedOperationException if it is neither. When reading, both keys must be present,
 * but the stored art itself may be null.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import galnenor.art.domain.Art

/**
 * Being a data class, two instances with the same art and id are equal, and copy() can change
 * either field.
 */
data class ArtDetailFragmentArgs(
    val art: Art?,
    val id: Long,
) : NavArgs {

    fun toBundle(): Bundle? {
        val result = Bundle()
        when {
            // Parcelable is tested before Serializable, so an Art that implements both is stored
            // as a Parcelable. The nullable cast lets a null art be written under the key.
            Parcelable::class.java.isAssignableFrom(Art::class.java) -> {
                result.putParcelable("art", art as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(Art::class.java) -> {
                result.putSerializable("art", art as Serializable?)
            }
            else -> {
                throw UnsupportedOperationException(Art::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        // id is a primitive long, so it is written even when art is null.
        result.putLong("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle? {
        val result = SavedStateHandle()
        when {
            Parcelable::class.java.isAssignableFrom(Art::class.java) -> {
                result["art"] = art as Parcelable?
            }
            Serializable::class.java.isAssignableFrom(Art::class.java) -> {
                result["art"] = art as Serializable?
            }
            else -> {
                throw UnsupportedOperationException(Art::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        result["id"] = this.id
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtDetailFragmentArgs? {
            val art: Art?
            if (bundle.apply { setClassLoader(ArtDetailFragmentArgs::class.java.classLoader) }.containsKey("art")) {
                when {
                    Parcelable::class.java.isAssignableFrom(Art::class.java) ||
                            Serializable::class.java.isAssignableFrom(Art::class.java) -> {
                        art = bundle["art"] as Art?
                    }
                    else -> {
                        throw UnsupportedOperationException(Art::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            } else {
                // Only a missing key fails. A present key with a null value passes, because art is
                // nullable here.
                throw IllegalArgumentException("Required argument \"art\" is missing and does not have an android:defaultValue")
            }
            val id: Long
            if (bundle.containsKey("id")) {
                // getLong returns a primitive, so no null check is needed on this path.
                id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ArtDetailFragmentArgs(art, id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtDetailFragmentArgs? {
            val art: Art?
            if (savedStateHandle.contains("art")) {
                when {
                    Parcelable::class.java.isAssignableFrom(Art::class.java) ||
                            Serializable::class.java.isAssignableFrom(Art::class.java) -> {
                        // The value is cast to Art? after the same interface check used by the
                        // writers.
                        art = savedStateHandle["art"] as Art?
                    }
                    else -> {
                        throw UnsupportedOperationException(Art::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"art\" is missing and does not have an android:defaultValue")
            }
            val id : Long?
            if (savedStateHandle.contains("id")) {
                // Unlike a Bundle, a SavedStateHandle can map a present key to null. For example,
                // a handle holding "id" to null reaches the check below and throws rather than
                // producing an id.
                id = savedStateHandle["id"]
                if (id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // By this point id is known to be non-null, so it passes as a Long.
            return ArtDetailFragmentArgs(art, id )
        }
    }
}
