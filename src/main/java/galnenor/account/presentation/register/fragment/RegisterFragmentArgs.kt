/*
 * Holds the register screen's three navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same three keys, so each from-method reads back what the matching
 * to-method wrote. isByMail falls back to true when its key is absent. identifier and
 * predefinedPassword must have their keys present, but their values may be null.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegisterFragmentArgs(
    val identifier: String?,
    val predefinedPassword: String?,
    val isByMail: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isByMail", this.isByMail)
        result.putString("identifier", this.identifier)
        result.putString("predefinedPassword", this.predefinedPassword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isByMail"] = this.isByMail
        result["identifier"] = this.identifier
        result["predefinedPassword"] = this.predefinedPassword
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            val isByMail: Boolean
            // A missing key gives true, the same as the constructor default. For example, a Bundle
            // holding only identifier and predefinedPassword produces isByMail = true.
            isByMail = if (bundle.containsKey("isByMail")) {
                bundle.getBoolean("isByMail")
            } else {
                true
            }
            val identifier : String?
            if (bundle.containsKey("identifier")) {
                identifier = bundle.getString("identifier")
            } else {
                // Only the presence of the key is checked. A key stored with a null value sets
                // identifier to null without throwing, and the same holds for predefinedPassword
                // below.
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            val predefinedPassword : String?
            if (bundle.containsKey("predefinedPassword")) {
                predefinedPassword = bundle.getString("predefinedPassword")
            } else {
                throw IllegalArgumentException("Required argument \"predefinedPassword\" is missing and does not have an android:defaultValue")
            }
            return RegisterFragmentArgs(identifier, predefinedPassword, isByMail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterFragmentArgs {
            val isByMail: Boolean?
            if (savedStateHandle.contains("isByMail")) {
                isByMail = savedStateHandle["isByMail"]
                // Unlike fromBundle, which cannot return null from getBoolean, a SavedStateHandle
                // can hold the key with a null value. That case is rejected because the Boolean
                // field is non-null, while the two string arguments still accept null.
                if (isByMail == null) {
                    throw IllegalArgumentException("Argument \"isByMail\" of type boolean does not support null values")
                }
            } else {
                isByMail = true
            }
            val identifier : String?
            if (savedStateHandle.contains("identifier")) {
                identifier = savedStateHandle["identifier"]
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            val predefinedPassword : String?
            if (savedStateHandle.contains("predefinedPassword")) {
                predefinedPassword = savedStateHandle["predefinedPassword"]
            } else {
                throw IllegalArgumentException("Required argument \"predefinedPassword\" is missing and does not have an android:defaultValue")
            }
            // All three keys are resolved before construction, so any missing required key throws
            // before an instance exists.
            return RegisterFragmentArgs(identifier, predefinedPassword, isByMail)
        }
    }
}
