/*
 * Holds the login screen's arguments, a required but nullable identifier and a showOtp flag
 * defaulting to true, with conversions to and from a Bundle or a SavedStateHandle. The readers
 * treat the two keys differently: a missing identifier throws, while a missing showOtp falls back
 * to true.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val identifier: String?,
    val showOtp: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are always written, so a bundle made here round-trips through fromBundle,
        // including when the identifier is null.
        result.putBoolean("showOtp", this.showOtp)
        result.putString("identifier", this.identifier)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showOtp", this.showOtp)
        result.set("identifier", this.identifier)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            // A Bundle boolean is a primitive, so there is no null case here. An absent key takes
            // the default below instead.
            val __showOtp : Boolean
            if (bundle.containsKey("showOtp")) {
                __showOtp = bundle.getBoolean("showOtp")
            } else {
                __showOtp = true
            }
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
                __identifier = bundle.getString("identifier")
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            return LoginFragmentArgs(__identifier, __showOtp)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            // Unlike the bundle path, the handle can hold null under "showOtp", and that case
            // throws because the flag is non-nullable. An absent key gives true, so a handle
            // holding only "identifier" = "a" yields LoginFragmentArgs("a", true).
            val __showOtp : Boolean?
            if (savedStateHandle.contains("showOtp")) {
                __showOtp = savedStateHandle["showOtp"]
                if (__showOtp == null) {
                    throw IllegalArgumentException("Argument \"showOtp\" of type boolean does not support null values")
                }
            } else {
                __showOtp = true
            }
            val __identifier : String?
            if (savedStateHandle.contains("identifier")) {
                __identifier = savedStateHandle["identifier"]
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            return LoginFragmentArgs(__identifier, __showOtp)
        }
    }
}
