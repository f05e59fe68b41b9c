/*
 * Holds the two arguments of the login OTP screen, contact and forceOtp, and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. The to methods write both keys.
 * The companion's from methods read them back and use the constructor defaults, "" and false, when
 * a key is absent, so the key names on both sides must stay identical.
 */
package galnenor.account.presentation.register.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoginOtpFragmentArgs(
    val contact: String? = "",
    val forceOtp: Boolean = false,
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contact", this.contact)
        result.putBoolean("forceOtp", this.forceOtp)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["contact"] = this.contact
        result["forceOtp"] = this.forceOtp
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginOtpFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // the loader that loaded this class.
            bundle.setClassLoader(LoginOtpFragmentArgs::class.java.classLoader)
            val __contact: String?
            if (bundle.containsKey("contact")) {
                // If the key is present with a null value, this yields null rather than the ""
                // default. Only an absent key gives "".
                __contact = bundle.getString("contact")
            } else {
                __contact = ""
            }
            val __forceOtp: Boolean
            __forceOtp = if (bundle.containsKey("forceOtp")) {
                bundle.getBoolean("forceOtp")
            } else {
                false
            }
            return LoginOtpFragmentArgs(__contact, __forceOtp)
        }

        /**
         * @throws IllegalArgumentException if "forceOtp" is present but holds a null value
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginOtpFragmentArgs {
            val __contact: String?
            if (savedStateHandle.contains("contact")) {
                __contact = savedStateHandle["contact"]
            } else {
                __contact = ""
            }
            val __forceOtp: Boolean?
            __forceOtp = if (savedStateHandle.contains("forceOtp")) {
                savedStateHandle["forceOtp"]
            } else {
                false
            }
            // Null can only come from a key that is present but stores null, because an absent key
            // has already become false. Unlike contact, this boolean does not accept null.
            if (__forceOtp == null) {
                throw IllegalArgumentException("Argument \"forceOtp\" of type boolean does not support null values")
            }
            return LoginOtpFragmentArgs(__contact, __forceOtp)
        }
    }
}
