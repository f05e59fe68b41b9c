/*
 * Carries the five arguments of the download sheet (id, link, user, verified and thumb) and moves
 * them between this data class, a Bundle and a SavedStateHandle, using the same five string keys.
 * toBundle and toSavedStateHandle write every field. fromBundle and fromSavedStateHandle read the
 * fields back in the order id, link, user, verified, thumb. They throw IllegalArgumentException at
 * the first key that is missing or whose value is null, so a round trip such as
 * fromBundle(args.toBundle()) yields an equal object.
 */
package galnenor.art.presentation.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DownloadArtBottomSheetArgs(
    val id: Long,
    val link: String,
    val user: String,
    val verified: Boolean,
    val thumb: String
) : NavArgs {
    /**
     * These keys must match the ones fromBundle checks; renaming a key on only one side makes
     * fromBundle throw for that argument.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putLong("id", id)
        putString("link", link)
        putString("user", user)
        putBoolean("verified", verified)
        putString("thumb", thumb)
    }

    /**
     * Writes the same keys as toBundle, for code that reads the arguments back through
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("id", id)
        set("link", link)
        set("user", user)
        set("verified", verified)
        set("thumb", thumb)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadArtBottomSheetArgs {
            // Validate required parameters
            val idValue: Long
            // Sets this class's loader on the bundle before any read, so unparcelling its contents
            // resolves classes through the app's loader.
            bundle.setClassLoader(DownloadArtBottomSheetArgs::class.java.classLoader)
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            } else {
                // containsKey was checked first, so getLong returns its 0 default only if the
                // stored value is not a Long.
                idValue = bundle.getLong("id")
            }

            val linkValue: String?
            if (!bundle.containsKey("link")) {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            } else {
                linkValue = bundle.getString("link")
                // A present key can still hold null, or a non-String value that getString reports
                // as null; both cases are rejected here.
                if (linkValue == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            }

            val userValue: String?
            if (!bundle.containsKey("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            } else {
                userValue = bundle.getString("user")
                if (userValue == null) {
                    throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
                }
            }

            val verifiedValue: Boolean
            if (!bundle.containsKey("verified")) {
                throw IllegalArgumentException("Required argument \"verified\" is missing and does not have an android:defaultValue")
            } else {
                // As with id, getBoolean falls back to false only if the stored value is not a
                // Boolean.
                verifiedValue = bundle.getBoolean("verified")
            }

            val thumbValue: String?
            if (!bundle.containsKey("thumb")) {
                throw IllegalArgumentException("Required argument \"thumb\" is missing and does not have an android:defaultValue")
            } else {
                thumbValue = bundle.getString("thumb")
                if (thumbValue == null) {
                    throw IllegalArgumentException("Argument \"thumb\" is marked as non-null but was passed a null value.")
                }
            }

            return DownloadArtBottomSheetArgs(idValue, linkValue, userValue, verifiedValue, thumbValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadArtBottomSheetArgs {
            val idValue: Long
            // Unlike fromBundle, the primitive fields also need a null check here, because a
            // SavedStateHandle can hold the key with a null value and contains still returns true.
            if (!savedStateHandle.contains("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            } else {
                val idTmp = savedStateHandle.get<Long>("id")
                if (idTmp == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
                idValue = idTmp
            }

            val linkValue: String?
            if (!savedStateHandle.contains("link")) {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            } else {
                linkValue = savedStateHandle.get<String>("link")
                if (linkValue == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value")
                }
            }

            val userValue: String?
            if (!savedStateHandle.contains("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            } else {
                userValue = savedStateHandle.get<String>("user")
                if (userValue == null) {
                    throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value")
                }
            }

            val verifiedValue: Boolean
            if (!savedStateHandle.contains("verified")) {
                throw IllegalArgumentException("Required argument \"verified\" is missing and does not have an android:defaultValue")
            } else {
                // Uses the same null rule as id, so a handle where verified is set to null fails
                // here instead of defaulting to false.
                val verifiedTmp = savedStateHandle.get<Boolean>("verified")
                if (verifiedTmp == null) {
                    throw IllegalArgumentException("Argument \"verified\" of type boolean does not support null values")
                }
                verifiedValue = verifiedTmp
            }

            val thumbValue: String?
            if (!savedStateHandle.contains("thumb")) {
                throw IllegalArgumentException("Required argument \"thumb\" is missing and does not have an android:defaultValue")
            } else {
                thumbValue = savedStateHandle.get<String>("thumb")
                if (thumbValue == null) {
                    throw IllegalArgumentException("Argument \"thumb\" is marked as non-null but was passed a null value")
                }
            }

            // Every value is non-null at this point, so the constructor receives the same five
            // fields that toSavedStateHandle writes.
            return DownloadArtBottomSheetArgs(idValue, linkValue, userValue, verifiedValue, thumbValue)
        }
    }
}
