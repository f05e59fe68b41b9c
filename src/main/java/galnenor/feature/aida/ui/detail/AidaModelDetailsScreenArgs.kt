/*
 * Carries the model details screen's single required Long argument, stored under the key "id",
 * through navigation. It converts the argument to and from a Bundle and a SavedStateHandle. Both
 * readers throw IllegalArgumentException when the key is absent, so every navigation to this
 * screen must supply an id.
 */
package galnenor.feature.aida.ui.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AidaModelDetailsScreenArgs(
    val id: Long
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): AidaModelDetailsScreenArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(AidaModelDetailsScreenArgs::class.java.classLoader)
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return AidaModelDetailsScreenArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AidaModelDetailsScreenArgs {
            val __id : Long?
            if (savedStateHandle.contains("id")) {
                // Reading the key as a nullable Long lets an explicitly stored null be caught and
                // rejected. Past that check the value is smart-cast to a non-null Long for the
                // constructor.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return AidaModelDetailsScreenArgs(__id)
        }
    }
}
