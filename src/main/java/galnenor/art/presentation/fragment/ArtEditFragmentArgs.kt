/*
 * Converts the edit screen's single required argument, a non-null Art, to and from a Bundle or
 * SavedStateHandle under the key "art". The writers choose Parcelable or Serializable storage by
 * testing Art's class at run time. The readers throw IllegalArgumentException when the key is
 * missing or holds null, so every instance they return holds an Art. If Art implements neither
 * interface, every method throws UnsupportedOperationException.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import galnenor.art.domain.Art

/**
 * The art field is non-null, unlike the detail screen's arguments, so the readers must reject a
 * stored null.
 */
data class ArtEditFragmentArgs(
    val art: Art,
) : NavArgs {

    fun toBundle(): Bundle? {
        val result = Bundle()
        when {
            Parcelable::class.java.isAssignableFrom(Art::class.java) -> {
                // Parcelable is checked first, so an Art implementing both interfaces goes through
                // putParcelable.
                result.putParcelable("art", art as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(Art::class.java) -> {
                result.putSerializable("art", art as Serializable)
            }
            else -> {
                throw UnsupportedOperationException(Art::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle? {
        val result = SavedStateHandle()
        when {
            Parcelable::class.java.isAssignableFrom(Art::class.java) -> {
                // Storing the same key as toBundle lets fromSavedStateHandle read this handle
                // back.
                result["art"] = art as Parcelable
            }
            Serializable::class.java.isAssignableFrom(Art::class.java) -> {
                result["art"] = art as Serializable
            }
            else -> {
                throw UnsupportedOperationException(Art::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtEditFragmentArgs? {
            // Declared nullable because a present key can still hold null. The check after the
            // lookup then enforces non-null.
            val art: Art?
            if (bundle.apply { setClassLoader(ArtEditFragmentArgs::class.java.classLoader) }.containsKey("art")) {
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
                throw IllegalArgumentException("Required argument \"art\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // A present key holding null reaches this branch and throws, instead of building an
            // instance with a null art.
            if (art == null) {
                throw IllegalArgumentException("Argument \"art\" is marked as non-null " +
                        "but was passed a null value.")
            }
            return ArtEditFragmentArgs(art)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArtEditFragmentArgs? {
            // The value is read into a nullable variable so that the null check below can reject
            // it before the constructor runs.
            var art: Art?
            if (savedStateHandle.contains("art")) {
                when {
                    Parcelable::class.java.isAssignableFrom(Art::class.java) ||
                            Serializable::class.java.isAssignableFrom(Art::class.java) -> {
                        art = savedStateHandle["art"]
                    }
                    else -> {
                        throw UnsupportedOperationException(Art::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"art\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // This mirrors the Bundle path: both a missing key and a null value end in
            // IllegalArgumentException.
            if (art == null) {
                throw IllegalArgumentException("Argument \"art\" is marked as non-null " +
                        "but was passed a null value")
            }
            return ArtEditFragmentArgs(art)
        }
    }
}
