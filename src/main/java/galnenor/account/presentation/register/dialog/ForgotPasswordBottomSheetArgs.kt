/*
 * Holds the single nullable "contact" argument of the forgot-password sheet and converts it to and
 * from a Bundle or a SavedStateHandle. Both readers require the key to be present but accept null
 * under it, so an absent key and a null value are different cases.
 */
package galnenor.account.presentation.register.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotPasswordBottomSheetArgs(
    val contact: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contact", this.contact)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contact", this.contact)
        return result
    }

    companion object {
        /**
         * The class loader is set first so the bundle can unparcel values with this module's
         * classes. A missing "contact" key throws IllegalArgumentException, while a key mapped to
         * null yields contact = null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordBottomSheetArgs {
            bundle.setClassLoader(ForgotPasswordBottomSheetArgs::class.java.classLoader)
            val __contact : String?
            if (bundle.containsKey("contact")) {
                __contact = bundle.getString("contact")
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordBottomSheetArgs(__contact)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ForgotPasswordBottomSheetArgs {
            // Follows the same rule as fromBundle: the key must exist, but the stored value may be
            // null.
            val __contact : String?
            if (savedStateHandle.contains("contact")) {
                __contact = savedStateHandle["contact"]
            } else {
                throw IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordBottomSheetArgs(__contact)
        }
    }
}
