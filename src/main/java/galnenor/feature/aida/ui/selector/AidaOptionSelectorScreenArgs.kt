/*
 * Holds the single required navigation argument, the selector string, and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "selector". The two factory methods throw
 * IllegalArgumentException when that key is absent or maps to null, so every instance they return
 * holds a non-null selector. The to-methods write the same key the from-methods read, so a round
 * trip gives an equal data-class instance.
 */
package galnenor.feature.aida.ui.selector

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AidaOptionSelectorScreenArgs(
    val selector: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("selector", this.selector)
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("selector", this.selector)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): AidaOptionSelectorScreenArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            __bundle.setClassLoader(AidaOptionSelectorScreenArgs::class.java.classLoader)
            val __this: AidaOptionSelectorScreenArgs
            // A missing key and a key mapped to null both throw, but each has its own message, so
            // the two cases can be told apart in logs.
            if (__bundle.containsKey("selector")) {
                val selector: String?
                selector = __bundle.getString("selector")
                if (selector == null) {
                    throw IllegalArgumentException("Argument \"selector\" is marked as non-null but was passed a null value.")
                }
                __this = AidaOptionSelectorScreenArgs(selector)
            } else {
                throw IllegalArgumentException("Required argument \"selector\" is missing and does not have an android:defaultValue")
            }
            return __this
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): AidaOptionSelectorScreenArgs {
            val __this: AidaOptionSelectorScreenArgs
            // The same rules as fromBundle apply here, but no class loader is set, because the
            // handle holds values directly instead of a Bundle.
            if (__savedStateHandle.contains("selector")) {
                val selector: String?
                selector = __savedStateHandle["selector"]
                if (selector == null) {
                    throw IllegalArgumentException("Argument \"selector\" is marked as non-null but was passed a null value")
                }
                __this = AidaOptionSelectorScreenArgs(selector)
            } else {
                throw IllegalArgumentException("Required argument \"selector\" is missing and does not have an android:defaultValue")
            }
            return __this
        }
    }
}
